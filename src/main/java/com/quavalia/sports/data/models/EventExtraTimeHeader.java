/*
 * Holds an optional result string under a fixed base id and can be passed through a Parcel.
 * Equality, hashing and the parcel form all depend only on result.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class EventExtraTimeHeader extends AppModel {
    public final String result;
    public static final Parcelable.Creator<EventExtraTimeHeader> CREATOR = new ParcelCreator();

    public EventExtraTimeHeader(String result) {
        // Every instance hands AppModel the same fixed id string, whatever its result is.
        super("21789");
       this.result = result;
   }

    public EventExtraTimeHeader() {
        // With no arguments, result is null.
        this(null);
   }

    // Default-argument constructor: the given result is ignored and stays null.
    public EventExtraTimeHeader(String result, int mask) {
        this(null);
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public boolean equals(Object other) {
       if(this != other) {
          // The instanceof check against this final class means a header of another class is never
          // equal to this one, even with the same result. Two nulls count as equal.
          if(other instanceof EventExtraTimeHeader) {
             EventExtraTimeHeader header = (EventExtraTimeHeader)other;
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
       // A null result hashes to 0, matching equals, which treats two null results as equal.
       if(value != null) {
          hash = value.hashCode();
       } else {
          hash = 0;
       }
       return hash;
    }

    @Override
    public String toString() {
       return StringHelpers.appendTwoAndReturn(StringHelpers.newBuilderWith("EventExtraTimeHeader(result="), this.result, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Intrinsics.checkNotNullParameter(parcel, "parcel");
       // The parcel holds one string, and null round-trips as null.
       parcel.writeString(this.result);
    }

   public static final class ParcelCreator implements Parcelable.Creator {

      @Override
      public Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Rebuilds through the one-argument constructor, so the result read back is kept.
         EventExtraTimeHeader header = new EventExtraTimeHeader(in.readString());
         return header;
      }

      @Override
      public Object[] newArray(int size) {
         // Returns an empty array of the requested size, with every slot null.
         return new EventExtraTimeHeader[size];
      }
   }
}
