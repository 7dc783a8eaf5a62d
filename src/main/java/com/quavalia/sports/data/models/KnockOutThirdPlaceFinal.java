/*
 * Wraps the fixture of a knockout third-place match as a parcelable model whose AppModel string is
 * always "1". Only the fixture goes into the parcel and into equals and hashCode, so two instances
 * with equal fixtures are equal.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOutThirdPlaceFinal extends AppModel {
    public static final Parcelable.Creator<KnockOutThirdPlaceFinal> CREATOR = new KnockOutThirdPlaceFinalCreator();
    public final Fixture fixture;

    public static final class KnockOutThirdPlaceFinalCreator implements Parcelable.Creator<KnockOutThirdPlaceFinal> {
        @Override
        public KnockOutThirdPlaceFinal createFromParcel(Parcel parcel) {
            return new KnockOutThirdPlaceFinal(Fixture.CREATOR.createFromParcel(parcel));
        }

        @Override
        public KnockOutThirdPlaceFinal[] newArray(int size) {
            return new KnockOutThirdPlaceFinal[size];
        }
    }

    public KnockOutThirdPlaceFinal(Fixture fixture) {
        // The constant "1" differs from the "0" used for the final and from the "2"- and
        // "3"-prefixed strings of the semi-final and quarter-final models.
        super(String.valueOf(1));
        this.fixture = fixture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KnockOutThirdPlaceFinal) && Intrinsics.areEqual(this.fixture, ((KnockOutThirdPlaceFinal) obj).fixture);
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
        return "KnockOutThirdPlaceFinal(fixture=" + this.fixture + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fixture must be non-null here; the creator rebuilds the object from this one
        // fixture.
        this.fixture.writeToParcel(parcel, 0);
    }
}
