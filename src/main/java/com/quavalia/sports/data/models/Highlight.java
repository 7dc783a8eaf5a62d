/*
 * Holds a nullable type string, fixture id, location string, event id and nested CreatedAt value
 * as an immutable Parcelable. writeToParcel writes these in that order, putting a presence flag
 * before each nullable Long and before the CreatedAt. HighlightCreator reads them back in the same
 * order and delegates the nested value to CreatedAt's own creator. equals and hashCode compare the
 * CreatedAt through its own equals and hashCode.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Highlight implements Parcelable {

    /**
     * Android reads this static CREATOR to rebuild a Highlight from a parcel.
     */
    public static final Parcelable.Creator<Highlight> CREATOR = new HighlightCreator();

    public final String highlightType;
    public final Long highlightFixtureId;
    public final String highlightLocation;
    public final Long highlightEventId;
    public final CreatedAt highlightCreatedAt;

    /**
     * The parameter names drop the highlight prefix but map one to one onto the fields, and none
     * of them is null-checked.
     */
    public Highlight(String type, Long fixtureId, String location, Long eventId, CreatedAt createdAt) {
        this.highlightType = type;
        this.highlightFixtureId = fixtureId;
        this.highlightLocation = location;
        this.highlightEventId = eventId;
        this.highlightCreatedAt = createdAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(highlightType);
        if (highlightFixtureId != null) {
            parcel.writeInt(1);
            parcel.writeLong(highlightFixtureId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(highlightLocation);
        if (highlightEventId != null) {
            parcel.writeInt(1);
            parcel.writeLong(highlightEventId);
        } else {
            parcel.writeInt(0);
        }
        // After flag 1, CreatedAt writes its own fields inline. A null createdAt leaves only the 0
        // flag, which is why the reader checks the flag before calling CreatedAt.CREATOR.
        if (highlightCreatedAt != null) {
            parcel.writeInt(1);
            highlightCreatedAt.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class HighlightCreator implements Parcelable.Creator<Highlight> {

        @Override
        public Highlight createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads in write order: type, flagged fixture id, location, flagged event id, then
            // flagged CreatedAt. CreatedAt.CREATOR must consume exactly what
            // CreatedAt.writeToParcel wrote, or anything read after this Highlight from the same
            // parcel is misaligned.
            return new Highlight(
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? CreatedAt.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public Highlight[] newArray(int size) {
            return new Highlight[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Highlight) {
                Highlight highlight = (Highlight) o;
                if (!Intrinsics.areEqual(highlightType, highlight.highlightType) ||
                        !Intrinsics.areEqual(highlightFixtureId, highlight.highlightFixtureId) ||
                        !Intrinsics.areEqual(highlightLocation, highlight.highlightLocation) ||
                        !Intrinsics.areEqual(highlightEventId, highlight.highlightEventId) ||
                        !Intrinsics.areEqual(highlightCreatedAt, highlight.highlightCreatedAt)) {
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
        String str = this.highlightType;
        int i = 0;
        // Uses a fold with 31 and null counted as 0. For example, if only fixture id 2 is set, the
        // result is 2 * 31^3 = 59582.
        int i2 = (str != null ? str.hashCode() : 0) * 31;
        Long l = this.highlightFixtureId;
        int i3 = (i2 + (l != null ? l.hashCode() : 0)) * 31;
        String str2 = this.highlightLocation;
        int i4 = (i3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l2 = this.highlightEventId;
        int i5 = (i4 + (l2 != null ? l2.hashCode() : 0)) * 31;
        CreatedAt createdAt = this.highlightCreatedAt;
        if (createdAt != null) {
            i = createdAt.hashCode();
        }
        return i5 + i;
    }

    @Override
    public String toString() {
        return "Highlight(type=" + this.highlightType + ", fixtureId=" + this.highlightFixtureId + ", location=" + this.highlightLocation + ", eventId=" + this.highlightEventId + ", createdAt=" + this.highlightCreatedAt + ")";
    }
}
