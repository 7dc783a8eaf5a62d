/*
 * Carries a match clock snapshot: status, minute, second, added, extra and injury time, plus a
 * nested StartingAt, compared by value across all seven fields. Each nullable field goes into a
 * Parcel behind an int presence flag, while the primitive second is written bare. TimeCreator
 * reads back in exactly the write order and delegates the nested value to StartingAt.CREATOR. Any
 * field that is added or moved must therefore change writeToParcel and the creator together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.Status;

import kotlin.jvm.internal.Intrinsics;

public final class Time implements Parcelable {
    public static final Parcelable.Creator<Time> CREATOR = new TimeCreator();
    public final Status status;
    public final Long minute;
    public final long second;
    public final Long addedTime;
    public final Long extraMinute;
    public final Long injuryTime;
    public final StartingAt startingAt;

    public Time(Status status, Long minute, long second, Long addedTime, Long extraMinute, Long injuryTime, StartingAt startingAt) {
        this.status = status;
        this.minute = minute;
        this.second = second;
        this.addedTime = addedTime;
        this.extraMinute = extraMinute;
        this.injuryTime = injuryTime;
        this.startingAt = startingAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Time) {
                Time time = (Time) other;
                if (Intrinsics.areEqual(this.status, time.status) && Intrinsics.areEqual(this.minute, time.minute) && this.second == time.second && Intrinsics.areEqual(this.addedTime, time.addedTime) && Intrinsics.areEqual(this.extraMinute, time.extraMinute) && Intrinsics.areEqual(this.injuryTime, time.injuryTime) && Intrinsics.areEqual(this.startingAt, time.startingAt)) {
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
        Status status = this.status;
        int result = (status != null ? status.hashCode() : 0) * 31;
        Long value = this.minute;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // second is a primitive long, so it goes straight through Long.hashCode and never needs a
        // null check.
        int secondHash = Long.hashCode(this.second);
        result = (result + secondHash) * 31;
        value = this.addedTime;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.extraMinute;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.injuryTime;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        StartingAt startingAt = this.startingAt;
        return result + (startingAt != null ? startingAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Time(status=" + this.status + ", minute=" + this.minute + ", second=" + this.second + ", addedTime=" + this.addedTime + ", extraMinute=" + this.extraMinute + ", injuryTime=" + this.injuryTime + ", startingAt=" + this.startingAt + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Status status = this.status;
        if (status != null) {
            parcel.writeInt(1);
            // The enum is stored by name, not by ordinal. The creator restores it with
            // Enum.valueOf, which throws if a stored name no longer matches a Status constant.
            parcel.writeString(status.name());
        } else {
            parcel.writeInt(0);
        }

        Long value = this.minute;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeLong(value);
        } else {
            parcel.writeInt(0);
        }

        // No flag precedes second: the creator reads this long unconditionally between minute and
        // addedTime.
        parcel.writeLong(this.second);
        value = this.addedTime;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeLong(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.extraMinute;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeLong(value);
        } else {
            parcel.writeInt(0);
        }

        value = this.injuryTime;
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeLong(value);
        } else {
            parcel.writeInt(0);
        }

        StartingAt startingAt = this.startingAt;
        if (startingAt != null) {
            parcel.writeInt(1);
            // The nested object writes itself inline after its flag, with flags 0. Its bytes
            // therefore sit between this object's fields and must be consumed by
            // StartingAt.CREATOR at the same point.
            startingAt.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TimeCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Each ternary reads its flag before the value, and Java evaluates arguments left to
            // right. For example, a null minute left flag 0, so no long is read for it and the
            // next read is second.
            return new Time(in.readInt() != 0 ? Enum.valueOf(Status.class, in.readString()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readLong(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? StartingAt.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public Object[] newArray(int size) {
            return new Time[size];
        }
    }
}
