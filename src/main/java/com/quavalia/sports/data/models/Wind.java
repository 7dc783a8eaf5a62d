/*
 * Pairs a text speed with an optional numeric degree and carries them through Parcel, with equals,
 * hashCode and toString covering both fields. writeToParcel writes the speed, then an int flag
 * and, when the degree is present, its double. CREATOR.createFromParcel reads the same sequence
 * back.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wind model
 */
public final class Wind implements Parcelable {
    public static final Creator<Wind> CREATOR = new Creator<Wind>() {
        @Override
        public Wind createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // A nonzero flag means a double follows; with flag 0 no double is read and degree is
            // null, which keeps null distinct from 0.0.
            return new Wind(parcel.readString(), (Double) (parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null));
        }

        @Override
        public Wind[] newArray(int size) {
            return new Wind[size];
        }
    };
    public final Double degree;
    public final String speed;

    @Override
    public int describeContents() {
        return 0;
    }

    public Wind(String speed, Double degree) {
        this.speed = speed;
        this.degree = degree;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Wind) {
                Wind wind = (Wind) obj;
                // Degree equality goes through Double.equals, so NaN equals NaN while 0.0 and -0.0
                // differ.
                if (!Intrinsics.areEqual((Object) this.speed, (Object) wind.speed) || !Intrinsics.areEqual((Object) this.degree, (Object) wind.degree)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.speed;
        int i = 0;
        // Example: speed "a" (hash 97) and a null degree give 97 * 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Double d = this.degree;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Wind(speed=");
        sb.append(this.speed);
        sb.append(", degree=");
        sb.append(this.degree);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.speed);
        Double d = this.degree;
        // The flag goes before the value so the reader knows whether a double follows at all.
        if (d != null) {
            parcel.writeInt(1);
            parcel.writeDouble(d.doubleValue());
            return;
        }
        parcel.writeInt(0);
    }
}
