/*
 * Holds two fixtures of a knockout quarter-final together with the KnockOutHandType side they
 * belong to, as a parcelable model. The parent AppModel receives "3" followed by the hand type's
 * ordinal. Parcelling writes the first fixture, the second fixture and then the hand type's
 * constant name. The creator reads them back in that same order through Fixture.CREATOR and
 * Enum.valueOf. Equality and hashing cover both fixtures and the hand type.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.custom.KnockOutHandType;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOutQuarterFinal extends AppModel {
    public static final Parcelable.Creator<KnockOutQuarterFinal> CREATOR = new KnockOutQuarterFinalCreator();
    public final Fixture firstFixture;
    public final KnockOutHandType knockOutHandType;
    public final Fixture secondFixture;

    public static final class KnockOutQuarterFinalCreator implements Parcelable.Creator<KnockOutQuarterFinal> {
        @Override
        public KnockOutQuarterFinal createFromParcel(Parcel parcel) {
            // Read order must mirror writeToParcel. A null or unrecognised name string makes
            // Enum.valueOf throw rather than yield a null hand type.
            return new KnockOutQuarterFinal(Fixture.CREATOR.createFromParcel(parcel), Fixture.CREATOR.createFromParcel(parcel), Enum.valueOf(KnockOutHandType.class, parcel.readString()));
        }

        @Override
        public KnockOutQuarterFinal[] newArray(int size) {
            return new KnockOutQuarterFinal[size];
        }
    }

    public KnockOutQuarterFinal(Fixture fixture1, Fixture fixture2, KnockOutHandType knockOutHandType) {
        // The hand type must be non-null because ordinal() is called on it; an ordinal of 1 gives
        // the parent string "31".
        super("3" + knockOutHandType.ordinal());
        this.firstFixture = fixture1;
        this.secondFixture = fixture2;
        this.knockOutHandType = knockOutHandType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KnockOutQuarterFinal) {
                KnockOutQuarterFinal knockOutQuarterFinal = (KnockOutQuarterFinal) obj;
                if (Intrinsics.areEqual(this.firstFixture, knockOutQuarterFinal.firstFixture) && Intrinsics.areEqual(this.secondFixture, knockOutQuarterFinal.secondFixture) && Intrinsics.areEqual(this.knockOutHandType, knockOutQuarterFinal.knockOutHandType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Fixture firstFixture = this.firstFixture;
        int handTypeHash = 0;
        // Folds the three hashes as (h1 * 31 + h2) * 31 + h3, so hashes 1, 2 and 3 give 33 * 31 +
        // 3 = 1026; null parts count as 0.
        int result = (firstFixture != null ? firstFixture.hashCode() : 0) * 31;
        Fixture secondFixture = this.secondFixture;
        result = (result + (secondFixture != null ? secondFixture.hashCode() : 0)) * 31;
        KnockOutHandType knockOutHandType = this.knockOutHandType;
        if (knockOutHandType != null) {
            handTypeHash = knockOutHandType.hashCode();
        }
        return result + handTypeHash;
    }

    @Override
    public String toString() {
        return "KnockOutQuarterFinal(fixture1=" + this.firstFixture + ", fixture2=" + this.secondFixture + ", knockOutHandType=" + this.knockOutHandType + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.firstFixture.writeToParcel(parcel, 0);
        this.secondFixture.writeToParcel(parcel, 0);
        parcel.writeString(this.knockOutHandType.name());
    }
}
