/*
 * Wraps one Date as a Parcelable header model; the constructor derives the key from the date, and
 * equality, hashing and the parcel all rest on that date alone.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Day header row of the fixture lists; the AppModel key is the date's epoch milliseconds.
 */
public final class FixtureHeader extends AppModel {
    public final Date date;

    public FixtureHeader(Date date) {
        // A null date throws here, so every header has a date; a date of 86400000 ms gives the key
        // "86400000".
        super(String.valueOf(date.getTime()));
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FixtureHeader && Intrinsics.areEqual(this.date, ((FixtureHeader) other).date));
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public String toString() {
        return "FixtureHeader(date=" + this.date + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the epoch milliseconds travel, and createFromParcel wraps them in a new Date, so
        // the copy equals the original.
        parcel.writeLong(this.date.getTime());
    }

    public static final Parcelable.Creator<FixtureHeader> CREATOR = new Parcelable.Creator<FixtureHeader>() {
        @Override
        public FixtureHeader createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FixtureHeader(new Date(parcel.readLong()));
        }

        @Override
        public FixtureHeader[] newArray(int size) {
            return new FixtureHeader[size];
        }
    };
}
