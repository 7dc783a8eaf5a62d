/*
 * Pairs a nullable result string with a constant AppModel id and can be passed through a Parcel.
 * Of its state, only result affects equality, hashing and the parcel layout.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class EventStartFixtureHeader extends AppModel {
   public final String result;
   public static final Parcelable.Creator<EventStartFixtureHeader> CREATOR = new ParcelCreator();

    public EventStartFixtureHeader(String result) {
        // Every instance passes this one fixed id string to AppModel, no matter what result it
        // holds.
        super("125478");

        this.result = result;
   }

    public EventStartFixtureHeader() {
        // The no-argument constructor produces a header with a null result.
        this(null);
   }

    // Default-argument constructor: the given result is ignored and stays null.
    public EventStartFixtureHeader(String result, int mask) {
        this(null);
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public boolean equals(Object other) {
       if(this != other) {
          // Equality requires this exact final class and an equal result. Two nulls count as
          // equal, and other header classes never match.
          if(other instanceof EventStartFixtureHeader) {
             EventStartFixtureHeader header = (EventStartFixtureHeader)other;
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
       // A null result hashes to 0; otherwise the string's hash is used, matching equals.
       if(value != null) {
          hash = value.hashCode();
       } else {
          hash = 0;
       }
       return hash;
    }

    @Override
    public String toString() {
       return StringHelpers.appendTwoAndReturn(StringHelpers.newBuilderWith("EventStartFixtureHeader(result="), this.result, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
       Intrinsics.checkNotNullParameter(parcel, "parcel");
       // One string makes up the whole parcel form, and a null result survives as null.
       parcel.writeString(this.result);
    }

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the string back through the one-argument constructor, which keeps it; the
            // masked constructor would discard it.
            EventStartFixtureHeader header = new EventStartFixtureHeader(in.readString());
            return header;
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls with the requested length.
            return new EventStartFixtureHeader[size];
        }
    }
}
