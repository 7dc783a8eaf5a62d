/*
 * Holds two formation strings, one for the local side and one for the visitor side, as an
 * immutable value that Android can flatten into a Parcel and rebuild. writeToParcel and the nested
 * creator must agree on field order: the local formation is written and read first, then the
 * visitor's. equals, hashCode and toString cover both fields and accept null in either.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Formations implements Parcelable {

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<Formations> CREATOR = new FormationsCreator();

    public final String localTeamFormation;
    public final String visitorTeamFormation;

    public Formations(String localTeamFormation, String visitorTeamFormation) {
        this.localTeamFormation = localTeamFormation;
        this.visitorTeamFormation = visitorTeamFormation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeString accepts null, and readString returns null for it, so a missing formation
        // survives the round trip.
        parcel.writeString(localTeamFormation);
        parcel.writeString(visitorTeamFormation);
    }

    public static final class FormationsCreator implements Parcelable.Creator<Formations> {

        @Override
        public Formations createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new Formations(
                    in.readString(),
                    in.readString());
        }

        @Override
        public Formations[] newArray(int size) {
            return new Formations[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Formations) {
                Formations formations = (Formations) o;
                // Intrinsics.areEqual is used as a null-tolerant equality test, so two null formations compare
                // equal.
                if (!Intrinsics.areEqual(localTeamFormation, formations.localTeamFormation) ||
                        !Intrinsics.areEqual(visitorTeamFormation, formations.visitorTeamFormation)) {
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
        String str = this.localTeamFormation;
        int i1 = 0;
        // Uses the usual 31-multiplier fold with null counted as 0. For example, a null local
        // formation and a visitor formation of "A" give 0 * 31 + 65 = 65.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.visitorTeamFormation;
        if (str2 != null) {
            i1 = str2.hashCode();
        }
        return i2 + i1;
    }

    @Override
    public String toString() {
        return "Formations(localteamFormation=" + this.localTeamFormation + ", visitorteamFormation=" + this.visitorTeamFormation + ")";
    }
}
