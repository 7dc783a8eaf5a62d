/*
 * Holds a date string, a time zone name and an optional numeric time zone type as an immutable
 * Parcelable value. writeToParcel writes the two strings, then a presence flag, then the long only
 * when timezoneType is set. Creator.createFromParcel reads the same slots back in that order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CreatedAt implements Parcelable {
    public final String date;
    public final String timezone;
    public final Long timezoneType;
    public static final Parcelable.Creator<CreatedAt> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.date);
        parcel.writeString(this.timezone);
        // writeLong has no null form, so a flag comes first: 1 then the value, or 0 alone.
        if (this.timezoneType != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.timezoneType);
        } else {
            parcel.writeInt(0);
        }
    }

    public CreatedAt(String date, String timezone, Long timezoneType) {
        this.date = date;
        this.timezone = timezone;
        this.timezoneType = timezoneType;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CreatedAt) {
                CreatedAt createdAt = (CreatedAt) other;
                if (Intrinsics.areEqual(this.date, createdAt.date) && Intrinsics.areEqual(this.timezone, createdAt.timezone) && Intrinsics.areEqual(this.timezoneType, createdAt.timezoneType)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String text = this.date;
        int typeHash = 0;
        // Null fields count as 0. For example, null date and timezone with timezoneType 3L give
        // (0*31 + 0)*31 + 3 = 3, since Long.hashCode of 3 is 3.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.timezone;
        int timezoneHash = text != null ? text.hashCode() : 0;
        result = (result + timezoneHash) * 31;
        Long timezoneType = this.timezoneType;
        if (timezoneType != null) {
            typeHash = timezoneType.hashCode();
        }

        return result + typeHash;
    }

    @Override
    public String toString() {
        return "CreatedAt(date=" + this.date + ", timezone=" + this.timezone + ", timezoneType=" + this.timezoneType + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so date is read before timezone, and the long
            // is read only when its flag is non-zero.
            return new CreatedAt(in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new CreatedAt[size];
        }
    }
}
