/*
 * Wraps a single non-null season name as a parcelable value object that is compared, hashed and
 * printed by that name alone.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NonSportmonkSeason implements Parcelable {
    public static final Parcelable.Creator<NonSportmonkSeason> CREATOR = new NonSportmonkSeasonCreator();
    public final String seasonName;

    public NonSportmonkSeason(String name) {
        // Throws when name is null, including when a parcel's string reads back as null during
        // createFromParcel.
        Intrinsics.checkNotNullParameter(name, "name");
        this.seasonName = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NonSportmonkSeason)) {
            return false;
        }
        NonSportmonkSeason season = (NonSportmonkSeason) other;
        return Intrinsics.areEqual(this.seasonName, season.seasonName);
    }

    @Override
    public int hashCode() {
        String seasonName = this.seasonName;
        // The hash is the name's own String hash, so "a" gives 97 and equal names always hash
        // alike.
        return seasonName != null ? seasonName.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelpers.newBuilderWith("NonSportmonkSeason(name=");
        return StringHelpers.appendTwoAndReturn(sb, this.seasonName, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The name is the only parcel entry, matched by the creator's single readString.
        parcel.writeString(this.seasonName);
    }

    public static final class NonSportmonkSeasonCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            return new NonSportmonkSeason(parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new NonSportmonkSeason[i];
        }
    }
}
