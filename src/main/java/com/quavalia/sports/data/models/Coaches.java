/*
 * Pairs two optional coach ids, one for the local team and one for the visitor, and carries them
 * through a Parcel. writeToParcel writes local then visitor, each as a presence int and, when
 * present, a long, and CoachesCreator reads them in that order. equals and hashCode treat null ids
 * as comparable values.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Coaches implements Parcelable {
    public static final Parcelable.Creator<Coaches> CREATOR = new CoachesCreator();
    public final Long localTeamCoachId;
    public final Long visitorTeamCoachId;

    public static final class CoachesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The first flag governs localTeamCoachId and the second visitorTeamCoachId; swapping
            // the two reads would swap the teams without any error.
            return new Coaches(parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null);
        }

        @Override
        public Object[] newArray(int i) {
            return new Coaches[i];
        }
    }

    public Coaches(Long localTeamCoachId, Long visitorTeamCoachId) {
        this.localTeamCoachId = localTeamCoachId;
        this.visitorTeamCoachId = visitorTeamCoachId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coaches) {
                Coaches coaches = (Coaches) obj;
                // Compared slot by slot, so the same two ids swapped between local and visitor
                // make unequal objects.
                if (!Intrinsics.areEqual(this.localTeamCoachId, coaches.localTeamCoachId) || !Intrinsics.areEqual(this.visitorTeamCoachId, coaches.visitorTeamCoachId)) {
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
        Long localTeamCoachId = this.localTeamCoachId;
        int i = 0;
        // For ids 3 and 4 the hash is 3*31+4 = 97; a null id contributes 0, so null and 4 give 4.
        int hashCode = (localTeamCoachId != null ? localTeamCoachId.hashCode() : 0) * 31;
        Long visitorTeamCoachId = this.visitorTeamCoachId;
        if (visitorTeamCoachId != null) {
            i = visitorTeamCoachId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Coaches(localteamCoachId=");
        builder.append(this.localTeamCoachId);
        builder.append(", visitorteamCoachId=");
        builder.append(this.visitorTeamCoachId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nullable values are written as a presence flag followed by the value.
        Long localTeamCoachId = this.localTeamCoachId;
        if (localTeamCoachId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, localTeamCoachId);
        } else {
            parcel.writeInt(0);
        }
        Long visitorTeamCoachId = this.visitorTeamCoachId;
        if (visitorTeamCoachId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, visitorTeamCoachId);
        } else {
            parcel.writeInt(0);
        }
    }
}
