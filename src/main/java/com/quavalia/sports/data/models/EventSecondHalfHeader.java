/*
 * Carries one optional result string with a fixed id given to AppModel, and supports Parcel round
 * trips. equals and hashCode depend only on result.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class EventSecondHalfHeader extends AppModel {
    public final String result;
    public static final Parcelable.Creator<EventSecondHalfHeader> CREATOR = new ParcelCreator();

    public EventSecondHalfHeader(String result) {
        // The same constant id string goes to AppModel for every instance; only result differs
        // between them.
        super("21456");

       this.result = result;
   }

    public EventSecondHalfHeader() {
        // Without arguments, result ends up null.
        this(null);
   }

    // Default-argument constructor: the given result is ignored and stays null.
    public EventSecondHalfHeader(String result, int mask) {
        this(null);
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public boolean equals(Object other) {
       if(this != other) {
          // An object of another header class with the same result is still unequal, because of
          // the instanceof test. Two null results are equal.
          if(other instanceof EventSecondHalfHeader) {
             EventSecondHalfHeader header = (EventSecondHalfHeader)other;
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
       // When result is null the hash is 0, so equal headers always share a hash.
       if(value != null) {
          hash = value.hashCode();
       } else {
          hash = 0;
       }
       return hash;
    }

    @Override
    public String toString() {
       return StringHelpers.appendTwoAndReturn(StringHelpers.newBuilderWith("EventSecondHalfHeader(result="), this.result, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Intrinsics.checkNotNullParameter(parcel, "parcel");
       // The fixed id is not parcelled; the constructor restores it on reading, and only result is
       // written here.
       parcel.writeString(this.result);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Rebuilt with the one-argument constructor so the result read from the parcel is
            // kept.
            EventSecondHalfHeader header = new EventSecondHalfHeader(in.readString());
            return header;
        }

        @Override
        public Object[] newArray(int size) {
            // Gives an array of the requested size whose slots are all null.
            return new EventSecondHalfHeader[size];
        }
    }
}
