/*
 * Immutable parcelable record of a coach's identity, names, birth data, image path and country and
 * team links, with every field optional. The constructor derives the inherited identifier from
 * coachId, and equals, hashCode and toString each walk all twelve fields in constructor order.
 * writeToParcel and CoachCreator share a fixed sequence: flagged longs for coachId, countryId and
 * teamId, and plain strings for the eight text fields between the first two and for nationality.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Coach extends AppModel {
    public static final Parcelable.Creator<Coach> CREATOR = new CoachCreator();
    public final String birthCountry;
    public final String birthDate;
    public final String birthPlace;
    public final String commonName;
    public final Long countryId;
    /**
     * Boxed and nullable; it feeds both the inherited identifier and the first presence flag in
     * the parcel.
     */
    public final Long coachId;
    public final String fullName;
    public final String firstName;
    public final String imagePath;
    public final String lastName;
    public final String nationality;
    public final Long teamId;

    public static final class CoachCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads one flagged long, eight strings from imagePath to fullName, a flagged
            // countryId, nationality and a flagged teamId; adding a field means editing this line,
            // the constructor and writeToParcel together.
            return new Coach(parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readString(), parcel.readInt() != 0 ? parcel.readLong() : null);
        }

        @Override
        public Object[] newArray(int i) {
            return new Coach[i];
        }
    }

    public Coach(Long coachId, String imagePath, String birthCountry, String birthDate, String birthPlace, String commonName, String firstName, String lastName, String fullName, Long countryId, String nationality, Long teamId) {
        // String.valueOf on a null Long yields the text "null", so a coach without an id still
        // passes the non-null identifier check, and all such coaches share that identifier.
        super(String.valueOf(coachId));
        this.coachId = coachId;
        this.imagePath = imagePath;
        this.birthCountry = birthCountry;
        this.birthDate = birthDate;
        this.birthPlace = birthPlace;
        this.commonName = commonName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fullName = fullName;
        this.countryId = countryId;
        this.nationality = nationality;
        this.teamId = teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coach) {
                Coach coach = (Coach) obj;
                // All twelve fields must match; equal coachIds alone do not make two coaches
                // equal.
                if (!Intrinsics.areEqual(this.coachId, coach.coachId) || !Intrinsics.areEqual(this.imagePath, coach.imagePath) || !Intrinsics.areEqual(this.birthCountry, coach.birthCountry) || !Intrinsics.areEqual(this.birthDate, coach.birthDate) || !Intrinsics.areEqual(this.birthPlace, coach.birthPlace) || !Intrinsics.areEqual(this.commonName, coach.commonName) || !Intrinsics.areEqual(this.firstName, coach.firstName) || !Intrinsics.areEqual(this.lastName, coach.lastName) || !Intrinsics.areEqual(this.fullName, coach.fullName) || !Intrinsics.areEqual(this.countryId, coach.countryId) || !Intrinsics.areEqual(this.nationality, coach.nationality) || !Intrinsics.areEqual(this.teamId, coach.teamId)) {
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
        Long coachId = this.coachId;
        int i = 0;
        // Chain over the twelve fields where nulls add 0; a coach with only coachId 5 set hashes
        // to 5*31^11, computed with int overflow.
        int hashCode = (coachId != null ? coachId.hashCode() : 0) * 31;
        String imagePath = this.imagePath;
        int hashCode2 = (hashCode + (imagePath != null ? imagePath.hashCode() : 0)) * 31;
        String birthCountry = this.birthCountry;
        int hashCode3 = (hashCode2 + (birthCountry != null ? birthCountry.hashCode() : 0)) * 31;
        String birthDate = this.birthDate;
        int hashCode4 = (hashCode3 + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        String birthPlace = this.birthPlace;
        int hashCode5 = (hashCode4 + (birthPlace != null ? birthPlace.hashCode() : 0)) * 31;
        String commonName = this.commonName;
        int hashCode6 = (hashCode5 + (commonName != null ? commonName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        int hashCode7 = (hashCode6 + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String lastName = this.lastName;
        int hashCode8 = (hashCode7 + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String fullName = this.fullName;
        int hashCode9 = (hashCode8 + (fullName != null ? fullName.hashCode() : 0)) * 31;
        Long countryId = this.countryId;
        int hashCode10 = (hashCode9 + (countryId != null ? countryId.hashCode() : 0)) * 31;
        String nationality = this.nationality;
        int hashCode11 = (hashCode10 + (nationality != null ? nationality.hashCode() : 0)) * 31;
        Long teamId = this.teamId;
        if (teamId != null) {
            i = teamId.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Coach(coachId=");
        builder.append(this.coachId);
        builder.append(", imagePath=");
        builder.append(this.imagePath);
        builder.append(", birthcountry=");
        builder.append(this.birthCountry);
        builder.append(", birthdate=");
        builder.append(this.birthDate);
        builder.append(", birthplace=");
        builder.append(this.birthPlace);
        builder.append(", commonName=");
        builder.append(this.commonName);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", fullName=");
        builder.append(this.fullName);
        builder.append(", countryId=");
        builder.append(this.countryId);
        builder.append(", nationality=");
        builder.append(this.nationality);
        builder.append(", teamId=");
        builder.append(this.teamId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nullable values are written as a presence flag followed by the value.
        Long coachId = this.coachId;
        if (coachId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, coachId);
        } else {
            parcel.writeInt(0);
        }
        // The eight strings go out unflagged because Parcel.writeString encodes null itself; their
        // order must match the eight readString calls in CoachCreator.
        parcel.writeString(this.imagePath);
        parcel.writeString(this.birthCountry);
        parcel.writeString(this.birthDate);
        parcel.writeString(this.birthPlace);
        parcel.writeString(this.commonName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.fullName);
        Long countryId = this.countryId;
        if (countryId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, countryId);
        } else {
            parcel.writeInt(0);
        }
        // nationality is free text while countryId is a separate flagged long, and nothing here
        // checks that the two agree.
        parcel.writeString(this.nationality);
        Long teamId = this.teamId;
        if (teamId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, teamId);
        } else {
            parcel.writeInt(0);
        }
    }
}
