/*
 * Holds one fixture of a knockout semi-final and the KnockOutHandType side it belongs to, as a
 * parcelable model whose AppModel string is "2" followed by the hand type's ordinal. The parcel
 * holds the fixture followed by the hand type's constant name, which the creator turns back into
 * the enum with Enum.valueOf. Equality and hashing use both fields.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.custom.KnockOutHandType;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOutSemiFinal extends AppModel {
    public static final Parcelable.Creator<KnockOutSemiFinal> CREATOR = new KnockOutSemiFinalCreator();
    public final Fixture fixture;
    public final KnockOutHandType knockOutHandType;

    public static final class KnockOutSemiFinalCreator implements Parcelable.Creator<KnockOutSemiFinal> {
        @Override
        public KnockOutSemiFinal createFromParcel(Parcel parcel) {
            return new KnockOutSemiFinal(Fixture.CREATOR.createFromParcel(parcel), Enum.valueOf(KnockOutHandType.class, parcel.readString()));
        }

        @Override
        public KnockOutSemiFinal[] newArray(int size) {
            return new KnockOutSemiFinal[size];
        }
    }

    public KnockOutSemiFinal(Fixture fixture, KnockOutHandType knockOutHandType) {
        // Calls ordinal() on the hand type, so it must be non-null; ordinal 0 gives "20".
        super("2" + knockOutHandType.ordinal());
        this.fixture = fixture;
        this.knockOutHandType = knockOutHandType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof KnockOutSemiFinal) && Intrinsics.areEqual(this.fixture, ((KnockOutSemiFinal) obj).fixture) && Intrinsics.areEqual(this.knockOutHandType, ((KnockOutSemiFinal) obj).knockOutHandType);
        }
        return true;
    }

    @Override
    public int hashCode() {
        Fixture fixture = this.fixture;
        int handTypeHash = 0;
        // Combines as fixtureHash * 31 + handHash, so hashes 2 and 5 give 67; a null field
        // contributes 0.
        int result = (fixture != null ? fixture.hashCode() : 0) * 31;
        KnockOutHandType knockOutHandType = this.knockOutHandType;
        if (knockOutHandType != null) {
            handTypeHash = knockOutHandType.hashCode();
        }
        return result + handTypeHash;
    }

    @Override
    public String toString() {
        return "KnockOutSemiFinal(fixture=" + this.fixture + ", knockOutHandType=" + this.knockOutHandType + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fixture must be non-null here. The enum is stored by its constant name rather than
        // its ordinal, so reading it back depends on those names staying the same.
        this.fixture.writeToParcel(parcel, 0);
        parcel.writeString(this.knockOutHandType.name());
    }
}
