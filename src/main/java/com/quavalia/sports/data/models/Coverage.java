/*
 * Holds four flags saying whether predictions and top scorer goals, assists and cards are
 * available, as an immutable value that can travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel use the same four-int layout in the same order, and equals, hashCode
 * and toString cover all four flags.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Coverage implements Parcelable {
    public final boolean predictions;
    public final boolean topscorerGoals;
    public final boolean topscorerAssists;
    public final boolean topscorerCards;
    public static final Parcelable.Creator<Coverage> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each boolean becomes one int, 1 or 0, in declaration order; the reader takes any
        // non-zero int as true.
        parcel.writeInt(this.predictions ? 1 : 0);
        parcel.writeInt(this.topscorerGoals ? 1 : 0);
        parcel.writeInt(this.topscorerAssists ? 1 : 0);
        parcel.writeInt(this.topscorerCards ? 1 : 0);
    }

    public Coverage(boolean predictions, boolean topscorerGoals, boolean topscorerAssists, boolean topscorerCards) {
        this.predictions = predictions;
        this.topscorerGoals = topscorerGoals;
        this.topscorerAssists = topscorerAssists;
        this.topscorerCards = topscorerCards;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Coverage) {
                Coverage coverage = (Coverage) other;
                if (this.predictions == coverage.predictions && this.topscorerGoals == coverage.topscorerGoals && this.topscorerAssists == coverage.topscorerAssists && this.topscorerCards == coverage.topscorerCards) {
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
        // Multiply-by-31 fold of the flags as 1 or 0. With all four true: 1*31 = 31, (31+1)*31 =
        // 992, (992+1)*31 = 30783, then 30783 + 1 = 30784.
        int result = (this.predictions ? 1 : 0) * 31;
        result = (result + (this.topscorerGoals ? 1 : 0)) * 31;
        result = (result + (this.topscorerAssists ? 1 : 0)) * 31;
        return result + (this.topscorerCards ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Coverage(predictions=" + this.predictions + ", topscorerGoals=" + this.topscorerGoals + ", topscorerAssists=" + this.topscorerAssists + ", topscorerCards=" + this.topscorerCards + ")";
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the constructor arguments left to right, so the four reads land on
            // predictions, topscorerGoals, topscorerAssists and topscorerCards in the order they
            // were written.
            return new Coverage(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new Coverage[size];
        }
    }
}
