/*
 * Holds one season as an immutable value: id, a nullable current-season flag, a name, a toolbar
 * image path, the league, current round and current stage ids, and a list of KnockOut entries. It
 * extends AppModel and passes the id as text. Unlike the other parcelable models here, it has no
 * Parcel constructor; the CREATOR decodes the parcel inline. Fields are read back in the same
 * order writeToParcel writes them. The nullable Boolean and the list each get their own presence
 * flag.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Season extends AppModel {

    public final    long                        id;                 // Season ID
    public final    Boolean                     isCurrentSeason;
    public final    String                      name;               // The name of season
    public final    String                      imageToolbarPath;
    public final    Long                        leagueId;           // The ID of the league
    public final    Long                        currentRoundId;     // The ID of the current round
    public final    Long                        currentStageId;     // The ID of the current stage
    public final    List<KnockOut>              knockOuts;

    /**
     * The list reference is stored as given. Equality, hashing and parcelling all use whatever
     * that list holds at the time they run.
     */
    public Season(long id, Boolean isCurrentSeason, String name, String imageToolbarPath, Long leagueId, Long currentRoundId, Long currentStageId, List<KnockOut> knockOuts) {
        super(String.valueOf(id));
        this.id = id;
        this.isCurrentSeason = isCurrentSeason;
        this.name = name;
        this.imageToolbarPath = imageToolbarPath;
        this.leagueId = leagueId;
        this.currentRoundId = currentRoundId;
        this.currentStageId = currentStageId;
        this.knockOuts = knockOuts;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Season)) return false;
        Season season = (Season) obj;
        // knockOuts is compared with the list's own equals, so the result depends on element order
        // and on how KnockOut defines equality.
        return true
                && (this.id == season.id)
                && (Intrinsics.areEqual(this.isCurrentSeason, season.isCurrentSeason))
                && (Intrinsics.areEqual(this.name, season.name))
                && (Intrinsics.areEqual(this.imageToolbarPath, season.imageToolbarPath))
                && (Intrinsics.areEqual(this.leagueId, season.leagueId))
                && (Intrinsics.areEqual(this.currentRoundId, season.currentRoundId))
                && (Intrinsics.areEqual(this.currentStageId, season.currentStageId))
                && (Intrinsics.areEqual(this.knockOuts, season.knockOuts))
                ;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + (isCurrentSeason != null ? isCurrentSeason.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (imageToolbarPath != null ? imageToolbarPath.hashCode() : 0);
        result = 31 * result + (leagueId != null ? leagueId.hashCode() : 0);
        result = 31 * result + (currentRoundId != null ? currentRoundId.hashCode() : 0);
        result = 31 * result + (currentStageId != null ? currentStageId.hashCode() : 0);
        // The list's hash depends on its elements' hashes, so two seasons with equal lists still
        // hash alike.
        result = 31 * result + (knockOuts != null ? knockOuts.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Season(" +
                "id=" + id + ", " +
                "isCurrentSeason=" + isCurrentSeason + ", " +
                "name=" + name + ", " +
                "imageToolbarPath=" + imageToolbarPath + ", " +
                "leagueId=" + leagueId + ", " +
                "currentRoundId=" + currentRoundId + ", " +
                "currentStageId=" + currentStageId + ", " +
                "knockOut=" + knockOuts +
                ')';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. True is written as 1,1,
        // false as 1,0, and null as a single 0.
        if (this.isCurrentSeason != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.isCurrentSeason ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.name);
        parcel.writeString(this.imageToolbarPath);
        if (this.leagueId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.leagueId);
        }
        if (this.currentRoundId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.currentRoundId);
        }
        if (this.currentStageId == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            parcel.writeLong(this.currentStageId);
        }
        // The list is written as a presence flag, then a size, then each item. A null list is a
        // single 0; an empty list is 1 followed by size 0 and reads back as an empty list, not
        // null.
        if (this.knockOuts != null)
        {
            parcel.writeInt(1);
            parcel.writeInt(this.knockOuts.size());
            for (KnockOut knockOut : this.knockOuts) {
                // Each item writes itself with flags 0 and no per-item null marker, so every
                // element must be non-null.
                knockOut.writeToParcel(parcel, 0);
            }
        }
        else
            parcel.writeInt(0);
    }

    public static final Parcelable.Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel parcel) {
            // Each read below must follow writeToParcel's order, or every later field would be
            // misread.
            long id = parcel.readLong();
            // The outer int is the presence flag and the inner one the value. For example, 1,0
            // gives Boolean false and a lone 0 gives null.
            Boolean isCurrentSeason = parcel.readInt() != 0 ? (Boolean) (parcel.readInt() != 0) : null;
            String name = parcel.readString();
            String imageToolbarPath = parcel.readString();
            Long leagueId = parcel.readInt() != 0 ? (Long) parcel.readLong() : null;
            Long currentRoundId = parcel.readInt() != 0 ? (Long) parcel.readLong() : null;
            Long currentStageId = parcel.readInt() != 0 ? (Long) parcel.readLong() : null;
            // Knock-outs are written as a presence flag, a count and the items without per-item markers
            ArrayList<KnockOut> knockOuts = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                // The list is sized to the count, and the loop counts down to zero, so a count of
                // 0 adds nothing.
                knockOuts = new ArrayList<>(size);
                for (; size != 0; size--) {
                    // Each element is rebuilt by KnockOut's own creator, which reads whatever
                    // KnockOut.writeToParcel wrote for that item.
                    knockOuts.add(KnockOut.CREATOR.createFromParcel(parcel));
                }
            }
            // Constructor arguments go in parameter order, which here matches the field order.
            return new Season(id, isCurrentSeason, name, imageToolbarPath, leagueId, currentRoundId, currentStageId, knockOuts);
        }

        @Override
        public Season[] newArray(int i) {
            return new Season[i];
        }
    };
}
