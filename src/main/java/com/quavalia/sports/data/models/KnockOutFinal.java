/*
 * Wraps the single fixture of a knockout final as a parcelable model that passes the fixed string
 * "0" to its AppModel parent. Parcelling writes only the fixture, and the creator rebuilds the
 * object from that fixture alone. Equality and hashing depend on the fixture and nothing else.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOutFinal extends AppModel {
    public static final Parcelable.Creator<KnockOutFinal> CREATOR = new KnockOutFinalCreator();
    public final Fixture fixture;

    public static final class KnockOutFinalCreator implements Parcelable.Creator<KnockOutFinal> {
        @Override
        public KnockOutFinal createFromParcel(Parcel parcel) {
            return new KnockOutFinal(Fixture.CREATOR.createFromParcel(parcel));
        }

        @Override
        public KnockOutFinal[] newArray(int size) {
            return new KnockOutFinal[size];
        }
    }

    public KnockOutFinal(Fixture fixture) {
        // The parent string is the constant "0", so every final gets the same one whichever
        // fixture it holds.
        super(String.valueOf(0));
        this.fixture = fixture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KnockOutFinal) && Intrinsics.areEqual(this.fixture, ((KnockOutFinal) obj).fixture);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Fixture fixture = this.fixture;
        if (fixture != null) {
            return fixture.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "KnockOutFinal(fixture=" + this.fixture + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes nothing but the fixture, which must be non-null here; createFromParcel reads
        // exactly this back.
        this.fixture.writeToParcel(parcel, 0);
    }
}
