/*
 * Holds a start time as date and time strings, an optional Firebase Timestamp and a time zone
 * string, and makes them Parcelable. The model id passed to AppModel comes from the timestamp
 * alone. equals and hashCode use all five fields null-safely. writeToParcel and
 * StartingAtCreator.createFromParcel must agree on one order: three strings, the timestamp block,
 * then the time zone.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class StartingAt extends AppModel {
    /**
     * startTime is stored in the time field and timeZone in timezone. The id drops nanoseconds, so
     * timestamps of 100 s + 1 ns and 100 s + 2 ns share the id "100", while equals still tells
     * them apart.
     */
    public StartingAt(String dateTime, String date, String startTime, Timestamp timestamp, String timeZone) {
        // The model id is the timestamp's seconds, or "0" without a timestamp.
        super(timestamp != null ? String.valueOf(timestamp.getSeconds()) : "0");
        this.dateTime = dateTime;
        this.date = date;
        this.time = startTime;
        this.timestamp = timestamp;
        this.timezone = timeZone;
    }

    public final String toString() {
        return "StartingAt(dateTime=" + this.dateTime + ", date=" + this.date + ", time=" + this.time + ", timestamp=" + this.timestamp + ", timezone=" + this.timezone + ")";
    }

    public final int hashCode() {
        // Uses the same 31-based fold over the five fields in declaration order, with null as 0,
        // so an instance with every field null hashes to 0.
        int result = this.dateTime == null ? 0 : this.dateTime.hashCode();
        result = (result * 0x1F + (this.date == null ? 0 : this.date.hashCode())) * 0x1F;
        result = (result + (this.time == null ? 0 : this.time.hashCode())) * 0x1F;
        result = (result + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 0x1F;
        return result + (this.timezone == null ? 0 : this.timezone.hashCode());
    }

    public final boolean equals(Object other) {
        if(this != other) {
            // Fields are compared in declaration order, and the first mismatch returns false.
            // areEqual treats two nulls as equal.
            if(other instanceof StartingAt) {
                if(!Intrinsics.areEqual(this.dateTime, ((StartingAt)other).dateTime)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.date, ((StartingAt)other).date)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.time, ((StartingAt)other).time)) {
                    return false;
                }
                return Intrinsics.areEqual(this.timestamp, ((StartingAt)other).timestamp) ? Intrinsics.areEqual(this.timezone, ((StartingAt)other).timezone) : false;
            }
            return false;
        }
        return true;
    }

    public final String dateTime;
    public final String date;
    public final String time;
    public final Timestamp timestamp;
    public final String timezone;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.dateTime);
        parcel.writeString(this.date);
        parcel.writeString(this.time);
        Timestamp timestamp = this.timestamp;
        // A present timestamp writes flag 1, then its seconds as a long and its nanoseconds as an
        // int. createFromParcel hands those values to Timestamp.CREATOR, so this layout must be
        // what that creator reads.
        if(timestamp != null) {
            parcel.writeInt(1);
            parcel.writeLong(timestamp.getSeconds());
            parcel.writeInt(timestamp.getNanoseconds());
        }
        else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.timezone);
    }

    public static final Parcelable.Creator<StartingAt> CREATOR;
    public static final class StartingAtCreator implements Parcelable.Creator<StartingAt> {
        public final StartingAt createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads follow the write order because arguments are evaluated left to right. The flag
            // decides whether Timestamp.CREATOR consumes the next values or nothing is read before
            // the time zone string.
            return new StartingAt(in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Timestamp.CREATOR.createFromParcel(in) : null, in.readString());
        }

        public final StartingAt[] newArray(int size) {
            return new StartingAt[size];
        }
    }

    static {
        CREATOR = new StartingAtCreator();
    }
}
