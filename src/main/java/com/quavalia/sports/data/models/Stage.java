/*
 * Holds one stage's immutable fields and makes them Parcelable so a Stage can pass between Android
 * components. The constructor rejects a null name and hands the numeric id, as a decimal string,
 * to the AppModel base. equals, hashCode and toString cover all seven fields. writeToParcel and
 * StageCreator.createFromParcel must handle the same fields in the same order, with an int flag
 * before each nullable number or Boolean.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.StageName;

import kotlin.jvm.internal.Intrinsics;

public final class Stage extends AppModel {
    /**
     * The description argument is stored in the type field. Only name is null-checked, so every
     * other boxed or String argument may be null.
     */
    public Stage(long stageId, Boolean hasStandings, StageName name, Long leagueId, Long seasonId, Long sortOrder, String description) {
        super(String.valueOf(stageId));
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = stageId;
        this.hasStandings = hasStandings;
        this.name = name;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
        this.sortOrder = sortOrder;
        this.type = description;
    }
    public final String toString() {
        return "Stage(id=" + this.id + ", hasStandings=" + this.hasStandings + ", name=" + this.name + ", leagueId=" + this.leagueId + ", seasonId=" + this.seasonId + ", sortOrder=" + this.sortOrder + ", type=" + this.type + ")";
    }
    public final int hashCode() {
        // Folds the fields in declaration order as result*31 + fieldHash, counting null as 0. For
        // example, id 5 with every field null except a name hashing to h gives
        // ((5*31+0)*31+h)*31^4.
        int result = Long.hashCode(this.id);
        Boolean hasStandings = this.hasStandings;
        result = (result * 0x1F + (hasStandings == null ? 0 : hasStandings.hashCode())) * 0x1F;
        StageName name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 0x1F;
        Long leagueId = this.leagueId;
        result = (result + (leagueId == null ? 0 : leagueId.hashCode())) * 0x1F;
        Long seasonId = this.seasonId;
        result = (result + (seasonId == null ? 0 : seasonId.hashCode())) * 0x1F;
        Long sortOrder = this.sortOrder;
        result = (result + (sortOrder == null ? 0 : sortOrder.hashCode())) * 0x1F;
        String type = this.type;
        return result + (type == null ? 0 : type.hashCode());
    }

    public final boolean equals(Object other) {
        // The same reference returns true at once. A non-Stage, null included, returns false.
        // Otherwise every field must match, and areEqual treats two nulls as equal.
        if(this != other) {
            if(other instanceof Stage) {
                if(this.id != ((Stage)other).id) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.hasStandings, ((Stage)other).hasStandings)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.name, ((Stage)other).name)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.leagueId, ((Stage)other).leagueId)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.seasonId, ((Stage)other).seasonId)) {
                    return false;
                }
                return Intrinsics.areEqual(this.sortOrder, ((Stage)other).sortOrder) ? Intrinsics.areEqual(this.type, ((Stage)other).type) : false;
            }
            return false;
        }
        return true;
    }

    public final long id;
    public final Boolean hasStandings;
    public final StageName name;
    public final Long leagueId;
    public final Long seasonId;
    public final Long sortOrder;
    public final String type;

    public int describeContents() {
        return 0;
    }

    // Nullable values are written as a presence flag followed by the value.
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The id takes no presence flag because it is a primitive long and cannot be null.
        parcel.writeLong(this.id);
        Boolean hasStandings = this.hasStandings;
        if(hasStandings != null) {
            parcel.writeInt(1);
            // A set hasStandings writes two ints: 1, then 1 or 0 for the value. Null writes only
            // 0.
            parcel.writeInt(hasStandings.booleanValue() ? 1 : 0);
        }
        else {
            parcel.writeInt(0);
        }
        // The enum is written by constant name. createFromParcel turns it back with valueOf, which
        // throws if the string is not a StageName constant.
        parcel.writeString(this.name.name());
        Long leagueId = this.leagueId;
        if(leagueId != null) {
            parcel.writeInt(1);
            parcel.writeLong(leagueId);
        }
        else {
            parcel.writeInt(0);
        }
        Long seasonId = this.seasonId;
        if(seasonId != null) {
            parcel.writeInt(1);
            parcel.writeLong(seasonId);
        }
        else {
            parcel.writeInt(0);
        }
        Long sortOrder = this.sortOrder;
        if(sortOrder != null) {
            parcel.writeInt(1);
            parcel.writeLong(sortOrder);
        }
        else {
            parcel.writeInt(0);
        }
        // writeString handles null itself, so type needs no flag.
        parcel.writeString(this.type);
    }

    public static final Parcelable.Creator<Stage> CREATOR;
    public static final class StageCreator implements Parcelable.Creator<Stage> {
        public final Stage createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so these reads run in the order
            // writeToParcel wrote them; reordering either side shifts every later field. Each
            // nullable value is read only when its flag is non-zero.
            return new Stage(in.readLong(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, StageName.valueOf(in.readString()), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString());
        }

        public final Stage[] newArray(int size) {
            return new Stage[size];
        }
    }

    static {
        CREATOR = new StageCreator();
    }
}
