/*
 * Wraps a nullable result string under a constant base id so it can cross a Parcel. equals,
 * hashCode and the parcel layout depend on result alone.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class EventFirstHalfHeader extends AppModel {
    public final String result;
    public static final Parcelable.Creator<EventFirstHalfHeader> CREATOR = new ParcelCreator();

    public EventFirstHalfHeader(String result) {
        // The id passed to AppModel is the same fixed string for every instance, so it cannot tell
        // two of these headers apart.
        super("21336");

       this.result = result;
   }

    public EventFirstHalfHeader() {
        // The no-argument form leaves result null.
        this(null);
    }

    // Default-argument constructor: the given result is ignored and stays null.
    public EventFirstHalfHeader(String result, int mask) {
        this(null);
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public boolean equals(Object other) {
       if(this != other) {
          // Only another EventFirstHalfHeader can be equal, since the class is final. It must have
          // the same result, with both null counting as a match.
          if(other instanceof EventFirstHalfHeader) {
             EventFirstHalfHeader header = (EventFirstHalfHeader)other;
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
       // Null maps to 0, so headers without a result all share the hash 0.
       if(value != null) {
          hash = value.hashCode();
       } else {
          hash = 0;
       }
       return hash;
    }

    @Override
    public String toString() {
       return StringHelpers.appendTwoAndReturn(StringHelpers.newBuilderWith("EventFirstHalfHeader(result="), this.result, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Intrinsics.checkNotNullParameter(parcel, "parcel");
       // Writes a single string, which is exactly what createFromParcel reads back.
       parcel.writeString(this.result);
    }

   public static final class ParcelCreator implements Parcelable.Creator {

      @Override
      public Object createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Uses the one-argument constructor so the parcelled result survives. The masked
         // constructor would drop it.
         EventFirstHalfHeader header = new EventFirstHalfHeader(in.readString());
         return header;
      }

      @Override
      public Object[] newArray(int size) {
         // Returns a fresh array of nulls of the given size.
         return new EventFirstHalfHeader[size];
      }
   }
}
