/*
 * Holds a team header's id, a showFifaRanking flag and a description, with value equality over
 * these three fields and Parcel round-tripping. The id also supplies the AppModel superclass key
 * as a string, and "0" is used when the id is null. writeToParcel and TeamHeaderCreator share one
 * field order, so a change to either must be mirrored in the other.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TeamHeader extends AppModel {
    public static final Parcelable.Creator<TeamHeader> CREATOR = new TeamHeaderCreator();
    public Long id;
    public boolean showFifaRanking;
    public String description;

    public TeamHeader() {
        // Mask 7 sets all three bits, so the arguments passed here are ignored. The defaults from
        // the mask constructor apply instead: the bit-1 default id, false and null.
        this(null, false, null, 7);
    }

    public TeamHeader(Long id, boolean showFifaRanking, String description) {
        // Key handed to AppModel: id 12 gives "12", and a null id gives "0".
        super(id != null ? String.valueOf(id.longValue()) : "0");
        this.id = id;
        this.showFifaRanking = showFifaRanking;
        this.description = description;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public TeamHeader(Long id, boolean showFifaRanking, String description, int mask) {
        this((mask & 1) != 0 ? Long.valueOf(45678L) : id, (mask & 2) != 0 ? false : showFifaRanking, (mask & 4) != 0 ? null : description);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TeamHeader) {
                TeamHeader header = (TeamHeader) other;
                if (Intrinsics.areEqual(this.id, header.id) && this.showFifaRanking == header.showFifaRanking && Intrinsics.areEqual(this.description, header.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (this.showFifaRanking ? 1 : 0)) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TeamHeader(id=" + this.id + ", showFIFARanking=" + this.showFifaRanking + ", description=" + this.description + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Long id = this.id;
        // A nullable Long is framed as an int presence flag, 1 or 0, followed by the long only
        // when it is present. The creator reads the flag first to stay aligned.
        if (id != null) {
            parcel.writeInt(1);
            parcel.writeLong(id);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeInt(this.showFifaRanking ? 1 : 0);
        parcel.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class TeamHeaderCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so these reads take the id flag, the id, the
            // ranking int and the description in the order writeToParcel wrote them.
            return new TeamHeader(in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0, in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new TeamHeader[size];
        }
    }
}
