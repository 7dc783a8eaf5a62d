/*
 * Holds a record keyed by a long id, with a nullable name, nullable Long league, season, round,
 * round-name and stage values, and nullable stage-name and resource strings; the superclass
 * receives the id as a decimal string. writeToParcel flattens the fields in declaration order,
 * writing strings directly and putting a presence flag before each nullable Long. GroupCreator
 * reads them back in the same order. equals, hashCode and toString cover all nine fields.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class that represents group item
 */
public final class Group extends AppModel {

    /**
     * Android reads this static CREATOR to rebuild a Group from a parcel.
     */
    public static final Parcelable.Creator<Group> CREATOR = new GroupCreator();

    public final long groupId;
    public final String groupName;
    public final Long groupLeagueId;
    public final Long groupSeasonId;
    public final Long groupRoundId;
    public final Long groupRoundName;
    public final Long groupStageId;
    public final String groupStageName;
    public final String groupResource;

    public Group(long groupId, String groupName, Long groupLeagueId,
                 Long groupSeasonId, Long groupRoundId, Long groupRoundName,
                 Long groupStageId, String groupStageName, String groupResource) {
        // The id reaches the superclass as its decimal string, so 5 becomes "5". No parameter here
        // is null-checked, so every field except groupId may be null.
        super(String.valueOf(groupId));
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupLeagueId = groupLeagueId;
        this.groupSeasonId = groupSeasonId;
        this.groupRoundId = groupRoundId;
        this.groupRoundName = groupRoundName;
        this.groupStageId = groupStageId;
        this.groupStageName = groupStageName;
        this.groupResource = groupResource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(groupId);
        parcel.writeString(groupName);
        // Five nullable Longs follow, each written as flag 1 plus the long or as flag 0 alone. For
        // example, league 8, season null, round 2, round name null and stage 4 write 1, 8L, 0, 1,
        // 2L, 0, 1, 4L.
        if (groupLeagueId != null) {
            parcel.writeInt(1);
            parcel.writeLong(groupLeagueId);
        } else {
            parcel.writeInt(0);
        }
        if (groupSeasonId != null) {
            parcel.writeInt(1);
            parcel.writeLong(groupSeasonId);
        } else {
            parcel.writeInt(0);
        }
        if (groupRoundId != null) {
            parcel.writeInt(1);
            parcel.writeLong(groupRoundId);
        } else {
            parcel.writeInt(0);
        }
        // groupRoundName is typed Long, so it takes the same flag-and-long form as the ids around
        // it.
        if (groupRoundName != null) {
            parcel.writeInt(1);
            parcel.writeLong(groupRoundName);
        } else {
            parcel.writeInt(0);
        }
        if (groupStageId != null) {
            parcel.writeInt(1);
            parcel.writeLong(groupStageId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(groupStageName);
        parcel.writeString(groupResource);
    }

    public static final class GroupCreator implements Parcelable.Creator<Group> {

        @Override
        public Group createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the reads follow the write order: id,
            // name, the five flagged Longs, stage name, then resource. Reordering either side
            // misaligns every later field.
            return new Group(
                    in.readLong(),
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readString(),
                    in.readString());
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Group) {
                Group group = (Group) o;
                // Stops at the first field that differs, testing the primitive id first because
                // that comparison is the cheapest.
                if (this.groupId != group.groupId ||
                        !Intrinsics.areEqual(groupName, group.groupName) ||
                        !Intrinsics.areEqual(groupLeagueId, group.groupLeagueId) ||
                        !Intrinsics.areEqual(groupSeasonId, group.groupSeasonId) ||
                        !Intrinsics.areEqual(groupRoundId, group.groupRoundId) ||
                        !Intrinsics.areEqual(groupRoundName, group.groupRoundName) ||
                        !Intrinsics.areEqual(groupStageId, group.groupStageId) ||
                        !Intrinsics.areEqual(groupStageName, group.groupStageName) ||
                        !Intrinsics.areEqual(groupResource, group.groupResource)) {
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
        // Uses a 31-multiplier fold over nine fields with null counted as 0. For example, id 1
        // with everything else null gives 1 * 31^8, which exceeds the int range and wraps.
        int i = Long.hashCode(groupId) * 31;
        String str = groupName;
        int i2 = 0;
        int i3 = (i + (str != null ? str.hashCode() : 0)) * 31;
        Long l = groupLeagueId;
        int i4 = (i3 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = groupSeasonId;
        int i5 = (i4 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = groupRoundId;
        int i6 = (i5 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = groupRoundName;
        int i7 = (i6 + (l4 != null ? l4.hashCode() : 0)) * 31;
        Long l5 = groupStageId;
        int i8 = (i7 + (l5 != null ? l5.hashCode() : 0)) * 31;
        String str2 = groupStageName;
        int i9 = (i8 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = groupResource;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return i9 + i2;
    }

    @Override
    public String toString() {
        return "Group(id=" + this.groupId + ", name=" + this.groupName + ", leagueId=" + this.groupLeagueId + ", seasonId=" + this.groupSeasonId + ", roundId=" + this.groupRoundId + ", roundName=" + this.groupRoundName + ", stageId=" + this.groupStageId + ", stageName=" + this.groupStageName + ", resource=" + this.groupResource + ")";
    }
}
