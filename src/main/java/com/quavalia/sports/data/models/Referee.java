/*
 * Holds one referee as an immutable value: a numeric id and four name strings, any of which may be
 * null. Equality, hashing and the text form all use every field, so two instances with the same
 * data count as the same referee. It can be passed through an Android Parcel: writeToParcel writes
 * the id as a long and then the four strings in declaration order. The Parcel constructor reads
 * them back in that same order, so the two must be changed together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Referee implements Parcelable {

    public final long id;
    public final String commonName;
    public final String firstName;
    public final String lastName;
    public final String fullName;

    public Referee(long id, String commonName, String firstName, String lastName, String fullName) {
        this.id = id;
        this.commonName = commonName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Referee)) return false;
        Referee referee = (Referee) obj;
        // The id is compared as a primitive and the strings with a null-aware check, so two
        // referees that both have a null lastName still compare equal.
        return true
                && (this.id == referee.id)
                && (Intrinsics.areEqual(this.commonName, referee.commonName))
                && (Intrinsics.areEqual(this.firstName, referee.firstName))
                && (Intrinsics.areEqual(this.lastName, referee.lastName))
                && (Intrinsics.areEqual(this.fullName, referee.fullName))
                ;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and folds in each string with the multiplier 31, with null
        // counting as 0. It uses the same five fields as equals, so equal referees get equal
        // hashes.
        int result = Long.hashCode(id);
        result = 31 * result + (commonName != null ? commonName.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Referee(" +
                "id=" + id +
                ", commonName=" + commonName +
                ", firstName=" + firstName +
                ", lastName=" + lastName +
                ", fullName=" + fullName +
                ')';
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    protected Referee(Parcel in) {
        // Java evaluates arguments left to right, so the reads run in exactly the order shown,
        // which matches the order writeToParcel writes in.
        this(
                in.readLong(), // id
                in.readString(), // commonName
                in.readString(), // firstName
                in.readString(), // lastName
                in.readString() // fullName
        );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.commonName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.fullName);
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a Referee from a parcel.
     */
    public static final Parcelable.Creator<Referee> CREATOR = new Creator<Referee>() {
        @Override
        public Referee createFromParcel(Parcel parcel) {
            return new Referee(parcel);
        }

        @Override
        public Referee[] newArray(int i) {
            return new Referee[i];
        }
    };
}
