/*
 * Immutable pair of temperature text and unit text, with value equality, a readable toString, and
 * Parcel support that writes both strings in a fixed order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Temperature implements Parcelable {
    public static final Parcelable.Creator<Temperature> CREATOR = new TemperatureCreator();
    public final String temp;
    public final String unit;

    public Temperature(String temp, String unit) {
        this.temp = temp;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Temperature) {
                Temperature temperature = (Temperature) other;
                if (Intrinsics.areEqual(this.temp, temperature.temp) && Intrinsics.areEqual(this.unit, temperature.unit)) {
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
        String value = this.temp;
        int unitHash = 0;
        // Standard 31-multiplier combination; a null field contributes 0, so two all-null
        // temperatures hash alike and compare equal.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.unit;
        if (value != null) {
            unitHash = value.hashCode();
        }

        return result + unitHash;
    }

    @Override
    public String toString() {
        return "Temperature(temp=" + this.temp + ", unit=" + this.unit + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString accepts null, so no presence flag is needed. temp must stay first because
        // the creator reads it first.
        parcel.writeString(this.temp);
        parcel.writeString(this.unit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TemperatureCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments evaluate left to right, so the first readString yields temp and the second
            // yields unit.
            return new Temperature(in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Temperature[size];
        }
    }
}
