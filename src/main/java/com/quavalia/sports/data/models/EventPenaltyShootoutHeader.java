/*
 * Keeps a nullable result string alongside one constant AppModel id, and can write itself into a
 * Parcel and be rebuilt from one. Only result decides equality, the hash and the parcel contents.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class EventPenaltyShootoutHeader extends AppModel {
    public final String result;
    public static final Parcelable.Creator<EventPenaltyShootoutHeader> CREATOR = new ParcelCreator();

    public EventPenaltyShootoutHeader(String result) {
       // All instances share this fixed id string in AppModel; result plays no part in the id.
       super("41786");
       this.result = result;
   }

    public EventPenaltyShootoutHeader() {
        // Calling with no arguments gives a header whose result is null.
        this(null);
    }

    // Default-argument constructor: the given result is ignored and stays null.
    public EventPenaltyShootoutHeader(String result, int mask) {
        this(null);
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public boolean equals(Object other) {
       if(this != other) {
          // Headers of other classes never match here, even with an equal result. Within this
          // class, equal results match, and so do two nulls.
          if(other instanceof EventPenaltyShootoutHeader) {
             EventPenaltyShootoutHeader header = (EventPenaltyShootoutHeader)other;
             if(Intrinsics.areEqual(this.result, header.result)) {
                return true;
             }
          }

          return false;
       } else {
          return true;
       }
    }

    @Override
    public int hashCode() {
       String value = this.result;
       int hash;
       // The result's own hash, or 0 when result is null, in step with equals.
       if(value != null) {
          hash = value.hashCode();
       } else {
          hash = 0;
       }
       return hash;
    }

    @Override
    public String toString() {
       return StringHelpers.appendTwoAndReturn(StringHelpers.newBuilderWith("EventPenaltyShootoutHeader(result="), this.result, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Intrinsics.checkNotNullParameter(parcel, "parcel");
       // Only result is stored; the fixed id is not written because the constructor supplies it
       // again on reading.
       parcel.writeString(this.result);
    }

   public static final class ParcelCreator implements Parcelable.Creator {

      @Override
      public Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Reads the single string back through the one-argument constructor, so a null result
         // stays null.
         EventPenaltyShootoutHeader header = new EventPenaltyShootoutHeader(in.readString());
         return header;
      }

      @Override
      public Object[] newArray(int size) {
         // Returns a new array of this type, sized as requested and filled with nulls.
         return new EventPenaltyShootoutHeader[size];
      }
   }
}
