/*
 * Holds one record of nullable counters and ids, two strings and nested stat objects as an
 * immutable value that can travel through an Android Parcel. The constructor only stores its
 * arguments. equals and hashCode compare and hash every field by value, and two nulls count as
 * equal, so instances behave as map keys or set members as long as the nested types do the same.
 * writeToParcel and StatCreator.createFromParcel share one wire layout: fields go in constructor
 * order, and each nullable number and nested object sits behind an int presence flag. Both methods
 * must change together, or every later field is read from the wrong position.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Stat implements Parcelable {
    /**
     * Android looks this static field up by name when it rebuilds a Stat from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Stat> CREATOR = new StatCreator();

    /**
     * All fields are final and set only by the constructor. Null marks an absent value, and each
     * nullable Long costs an extra presence int in the parcel.
     */
    public final Long playerId;

    public final Long teamId;

    public final Long leagueId;

    public final Long seasonId;

    public final Long captain;

    public final Long minutes;

    public final Long appearances;

    public final Long lineups;

    public final Long substituteIn;

    public final Long substituteOut;

    public final Long substitutesOnBench;

    public final Long goals;

    public final Long ownGoals;

    public final Long assists;

    public final Long saves;

    public final Long insideBoxSaves;

    public final Long dispossessed;

    public final Long interceptions;

    public final Long yellowCards;

    public final Long yellowRed;

    public final Long redCards;

    /**
     * Unlike the Long fields, this String is written with Parcel.writeString, which records null
     * itself, so it has no separate presence flag.
     */
    public final String type;

    public final Long tackles;

    public final Long blocks;

    public final Long hitPost;

    public final Long cleanSheets;

    /**
     * The rating is kept as a String, not a number, so equals compares its text: "7.0" and "7" are
     * different values.
     */
    public final String rating;

    /**
     * Each nested object from here on is parcelled through its own writeToParcel and CREATOR. Its
     * own equals and hashCode decide how Stat compares and hashes it.
     */
    public final Fouls fouls;

    public final Crosses crosses;

    public final Dribbles dribbles;

    public final Duels duels;

    public final Passes passes;

    public final Penalties penalties;

    public final Team team;

    public final League league;

    public final Season season;

    /**
     * Stores each argument by reference as given, with no validation or defaults, and any argument
     * may be null. StatCreator passes the values it reads from the parcel in this parameter order.
     * Reordering two neighbouring parameters of the same type without changing the reader would
     * swap those fields silently.
     */
    public Stat(Long playerId, Long teamId, Long leagueId, Long seasonId,
                Long captain, Long minutes, Long appearances,
                Long lineups, Long substituteIn, Long substituteOut,
                Long substitutesOnBench, Long goals, Long ownGoals,
                Long assists, Long saves, Long insideBoxSaves,
                Long dispossessed, Long interceptions, Long yellowCards,
                Long yellowRed, Long redCards, String type,
                Long tackles, Long blocks, Long hitPost,
                Long cleanSheets, String rating, Fouls fouls,
                Crosses crosses, Dribbles dribbles, Duels duels,
                Passes passes, Penalties penalties, Team team,
                League league, Season season) {
        this.playerId = playerId;
        this.teamId = teamId;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
        this.captain = captain;
        this.minutes = minutes;
        this.appearances = appearances;
        this.lineups = lineups;
        this.substituteIn = substituteIn;
        this.substituteOut = substituteOut;
        this.substitutesOnBench = substitutesOnBench;
        this.goals = goals;
        this.ownGoals = ownGoals;
        this.assists = assists;
        this.saves = saves;
        this.insideBoxSaves = insideBoxSaves;
        this.dispossessed = dispossessed;
        this.interceptions = interceptions;
        this.yellowCards = yellowCards;
        this.yellowRed = yellowRed;
        this.redCards = redCards;
        this.type = type;
        this.tackles = tackles;
        this.blocks = blocks;
        this.hitPost = hitPost;
        this.cleanSheets = cleanSheets;
        this.rating = rating;
        this.fouls = fouls;
        this.crosses = crosses;
        this.dribbles = dribbles;
        this.duels = duels;
        this.passes = passes;
        this.penalties = penalties;
        this.team = team;
        this.league = league;
        this.season = season;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a Stat, which a null
        // fails through instanceof, and every field must match.
        if (this != other) {
            if (other instanceof Stat) {
                Stat stat = (Stat) other;
                // Intrinsics.areEqual is null-safe: two nulls are equal, null against a value is
                // unequal, and otherwise it calls equals, so Long fields compare by numeric value,
                // not by reference. The && chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.playerId, stat.playerId) && Intrinsics.areEqual(this.teamId, stat.teamId)
                        && Intrinsics.areEqual(this.leagueId, stat.leagueId) && Intrinsics.areEqual(this.seasonId, stat.seasonId)
                        && Intrinsics.areEqual(this.captain, stat.captain) && Intrinsics.areEqual(this.minutes, stat.minutes)
                        && Intrinsics.areEqual(this.appearances, stat.appearances) && Intrinsics.areEqual(this.lineups, stat.lineups)
                        && Intrinsics.areEqual(this.substituteIn, stat.substituteIn) && Intrinsics.areEqual(this.substituteOut, stat.substituteOut)
                        && Intrinsics.areEqual(this.substitutesOnBench, stat.substitutesOnBench) && Intrinsics.areEqual(this.goals, stat.goals)
                        && Intrinsics.areEqual(this.ownGoals, stat.ownGoals) && Intrinsics.areEqual(this.assists, stat.assists)
                        && Intrinsics.areEqual(this.saves, stat.saves) && Intrinsics.areEqual(this.insideBoxSaves, stat.insideBoxSaves)
                        && Intrinsics.areEqual(this.dispossessed, stat.dispossessed) && Intrinsics.areEqual(this.interceptions, stat.interceptions)
                        && Intrinsics.areEqual(this.yellowCards, stat.yellowCards) && Intrinsics.areEqual(this.yellowRed, stat.yellowRed)
                        && Intrinsics.areEqual(this.redCards, stat.redCards) && Intrinsics.areEqual(this.type, stat.type)
                        && Intrinsics.areEqual(this.tackles, stat.tackles) && Intrinsics.areEqual(this.blocks, stat.blocks)
                        && Intrinsics.areEqual(this.hitPost, stat.hitPost) && Intrinsics.areEqual(this.cleanSheets, stat.cleanSheets)
                        && Intrinsics.areEqual(this.rating, stat.rating) && Intrinsics.areEqual(this.fouls, stat.fouls)
                        && Intrinsics.areEqual(this.crosses, stat.crosses) && Intrinsics.areEqual(this.dribbles, stat.dribbles)
                        && Intrinsics.areEqual(this.duels, stat.duels) && Intrinsics.areEqual(this.passes, stat.passes)
                        && Intrinsics.areEqual(this.penalties, stat.penalties) && Intrinsics.areEqual(this.team, stat.team)
                        && Intrinsics.areEqual(this.league, stat.league) && Intrinsics.areEqual(this.season, stat.season)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The running total is multiplied by 31 before each next field's hash is added, and a null
     * field adds 0. Each local is named after the field that comes next, yet it holds 31 times the
     * total through the field read before it: teamIdHash, for example, is 31 times the playerId
     * hash. Int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        // longValue is reused as a cursor: each step hashes the field it currently holds and then
        // loads the next Long field.
        Long longValue = this.playerId;
        int teamIdHash;
        int leagueIdHash;
        int seasonIdHash;
        int captainHash;
        int minutesHash;
        int appearancesHash;
        int lineupsHash;
        int substituteInHash;
        int substituteOutHash;
        int substitutesOnBenchHash;
        int goalsHash;
        int ownGoalHash;
        int assistsHash;
        int savesHash;
        int insideBoxHash;
        int dispossessedHash;
        int interceptionsHash;
        int yellowCardsHash;
        int yellowRedHash;
        int redCardshash;
        int typeHash;
        int tacklesHash;
        int blocksHash;
        int hitPostHash;
        int cleanSheetsHash;
        int ratingHash;
        int foulsHash;
        int crossesHash;
        int dribblesHash;
        int duelsHash;
        int passesHash;
        int penaltiesHash;
        int teamHash;
        int leagueHash;
        int seasonHash;


        // Worked case with playerId 2, teamId 3 and all else null: Long.hashCode(2) is 2, so
        // teamIdHash is 62 and leagueIdHash is 31 × (62 + 3) = 2015. Each later null field then
        // only multiplies by 31 again.
        teamIdHash = 31 * ((longValue != null) ? longValue.hashCode() : 0);
        longValue = this.teamId;

        leagueIdHash = (31 * (teamIdHash + ((longValue !=null) ? longValue.hashCode(): 0)));
        longValue = this.leagueId;

        seasonIdHash = (31 * (leagueIdHash + ((longValue !=null) ? longValue.hashCode(): 0)));
        longValue = this.seasonId;

        captainHash = (31 * (seasonIdHash + ((longValue !=null) ? longValue.hashCode(): 0)));
        longValue = this.captain;

        minutesHash = (31 * (captainHash + ((longValue !=null) ? longValue.hashCode(): 0)));
        longValue = this.minutes;
        appearancesHash = (31 * (minutesHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.appearances;
        lineupsHash = (31 * (appearancesHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.lineups;
        substituteInHash = (31 * (lineupsHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.substituteIn;
        substituteOutHash = (31 * (substituteInHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.substituteOut;
        substitutesOnBenchHash = (31 * (substituteOutHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.substitutesOnBench;
        goalsHash = (31 * (substitutesOnBenchHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.goals;
        ownGoalHash = (31 * (goalsHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.ownGoals;
        assistsHash = (31 * (ownGoalHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.assists;
        savesHash = (31 * (assistsHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.saves;
        insideBoxHash = (31 * (savesHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.insideBoxSaves;
        dispossessedHash = (31 * (insideBoxHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.dispossessed;
        interceptionsHash = (31 * (dispossessedHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.interceptions;
        yellowCardsHash = (31 * (interceptionsHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.yellowCards;
        yellowRedHash = (31 * (yellowCardsHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.yellowRed;
        redCardshash = (31 * (yellowRedHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.redCards;
        typeHash = (31 * (redCardshash + ((longValue !=null) ? longValue.hashCode(): 0)));

        // The cursor switches to a String here because type sits between redCards and tackles.
        // This method, like equals, follows declaration order.
        String string = this.type;
        tacklesHash = (31 * (typeHash + ((string !=null) ? string.hashCode(): 0)));

        longValue = this.tackles;
        blocksHash = (31 * (tacklesHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.blocks;
        hitPostHash = (31 * (blocksHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.hitPost;
        cleanSheetsHash = (31 * (hitPostHash + ((longValue !=null) ? longValue.hashCode(): 0)));

        longValue = this.cleanSheets;
        ratingHash = (31 * (cleanSheetsHash + ((longValue !=null) ? longValue.hashCode(): 0)));
        string = this.rating;

        foulsHash = (31 * (ratingHash + ((string != null) ? string.hashCode() : 0)));
        Fouls fouls = this.fouls;
        crossesHash = (31 * (foulsHash + ((fouls !=null) ? fouls.hashCode(): 0)));

        Crosses crosses = this.crosses;
        dribblesHash = (31 * (crossesHash + ((crosses !=null) ? crosses.hashCode(): 0)));

        Dribbles dribbles = this.dribbles;
        duelsHash = (31 * (dribblesHash + ((dribbles !=null) ? dribbles.hashCode(): 0)));


        Duels duels = this.duels;
        passesHash = (31 * (duelsHash + ((duels !=null) ? duels.hashCode(): 0)));

        Passes passes = this.passes;
        penaltiesHash = (31 * (passesHash + ((passes != null) ? passes.hashCode() : 0)));

        Penalties penalties = this.penalties;
        teamHash = (31 * (penaltiesHash + ((penalties != null) ? penalties.hashCode() : 0)));

        Team team = this.team;
        leagueHash = (31 * (teamHash + ((team != null) ? team.hashCode() : 0)));

        League league = this.league;
        seasonHash = (31 * (leagueHash + ((league != null) ? league.hashCode() : 0)));

        Season season = this.season;
        // The last field is added with no final multiply, so the very first field ends up
        // multiplied once more than the second.
        return seasonHash + ((season != null) ? season.hashCode() : 0);
    }

    /**
     * Prints every field as a label and value in declaration order. Nulls print as null, and
     * nested objects use their own toString.
     */
    @Override
    public String toString() {
        return "Stat(" +
                "playerId=" + this.playerId + ", " +
                "teamId=" + this.teamId + ", " +
                "leagueId=" + this.leagueId + ", " +
                "seasonId=" + this.seasonId +
                ", captain=" + this.captain +
                ", minutes=" + this.minutes + ", " +
                "appearances=" + this.appearances + ", " +
                "lineups=" + this.lineups + ", " +
                "substituteIn=" + this.substituteIn + ", " +
                "substituteOut=" + this.substituteOut + ", " +
                "substitutesOnBench=" + this.substitutesOnBench +
                ", goals=" + this.goals + ", " +
                "ownGoals=" + this.ownGoals + ", " +
                "assists=" + this.assists +
                ", saves=" + this.saves + ", " +
                "insideBoxSaves=" + this.insideBoxSaves  + ", dispossesed=" + this.dispossessed + ", " +
                "interceptions=" + this.interceptions + ", yellowcards=" + this.yellowCards + ", " +
                "yellowred=" + this.yellowRed + ", redcards=" + this.redCards + ", "
                + "type=" + this.type +", tackles=" + this.tackles + ", " +
                "blocks=" + this.blocks + ", " + "hitPost=" + this.hitPost + ", " +
                "cleanSheets=" + this.cleanSheets + ", rating=" + this.rating + ", " +
                "fouls=" + this.fouls + ", crosses=" + this.crosses + ", "
                + "dribbles=" + this.dribbles + ", duels=" + this.duels + ", " + "passes=" +
                this.passes + ", penalties=" + this.penalties + ", team=" + this.team + ", " +
                "league=" + this.league + ", season=" + this.season + ")";
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in constructor order. A non-null Long becomes int 1 followed by the long, and
     * a null one becomes a lone int 0: playerId 7 writes 1 then 7, while a null playerId writes
     * only 0. StatCreator reads this exact sequence back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Kotlin's runtime check throws an exception naming "parcel" if the caller passes null.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        if (playerId != null) {
            parcel.writeInt(1);
            // writeLong takes a primitive, so the field is unboxed here. The null check above
            // keeps null out of this branch.
            parcel.writeLong(this.playerId);
        } else {
            parcel.writeInt(0);
        }

        if (teamId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.teamId);
        } else {
            parcel.writeInt(0);
        }
        if (leagueId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.leagueId);
        } else {
            parcel.writeInt(0);
        }
        if (seasonId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.seasonId);
        } else {
            parcel.writeInt(0);
        }
        if (captain != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.captain);
        } else {
            parcel.writeInt(0);
        }
        if (minutes != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.minutes);
        } else {
            parcel.writeInt(0);
        }
        if (appearances != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.appearances);
        } else {
            parcel.writeInt(0);
        }
        if (lineups != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.lineups);
        } else {
            parcel.writeInt(0);
        }
        if (substituteIn != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.substituteIn);
        } else {
            parcel.writeInt(0);
        }
        if (substituteOut != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.substituteOut);
        } else {
            parcel.writeInt(0);
        }
        if (substitutesOnBench != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.substitutesOnBench);
        } else {
            parcel.writeInt(0);
        }
        if (goals != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.goals);
        } else {
            parcel.writeInt(0);
        }
        if (ownGoals != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.ownGoals);
        } else {
            parcel.writeInt(0);
        }
        if (assists != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.assists);
        } else {
            parcel.writeInt(0);
        }
        if (saves != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.saves);
        } else {
            parcel.writeInt(0);
        }
        if (insideBoxSaves != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.insideBoxSaves);
        } else {
            parcel.writeInt(0);
        }
        if (dispossessed != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.dispossessed);
        } else {
            parcel.writeInt(0);
        }
        if (interceptions != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.interceptions);
        } else {
            parcel.writeInt(0);
        }
        if (yellowCards != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.yellowCards);
        } else {
            parcel.writeInt(0);
        }
        if (yellowRed != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.yellowRed);
        } else {
            parcel.writeInt(0);
        }
        if (redCards != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.redCards);
        } else {
            parcel.writeInt(0);
        }
        // type and rating go through writeString, which encodes null itself, so no presence int
        // comes before them.
        parcel.writeString(this.type);
        if (tackles != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.tackles);
        } else {
            parcel.writeInt(0);
        }
        if (blocks != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.blocks);
        } else {
            parcel.writeInt(0);
        }
        if (hitPost != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.hitPost);
        } else {
            parcel.writeInt(0);
        }
        if (cleanSheets != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.cleanSheets);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.rating);
        // Nested objects use the same presence flag and then append their own fields inline with
        // flags 0. Their layout must match their own CREATOR, or every field after them is
        // misread.
        if (fouls != null) {
            parcel.writeInt(1);
            fouls.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (crosses != null) {
            parcel.writeInt(1);
            crosses.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (dribbles != null) {
            parcel.writeInt(1);
            dribbles.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (duels != null) {
            parcel.writeInt(1);
            duels.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (passes != null) {
            parcel.writeInt(1);
            passes.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (penalties != null) {
            parcel.writeInt(1);
            penalties.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (team != null) {
            parcel.writeInt(1);
            team.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (league != null) {
            parcel.writeInt(1);
            league.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // season is the last value written, so it is also the last argument StatCreator reads.
        if (season != null) {
            parcel.writeInt(1);
            season.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Rebuilds a Stat from the layout that writeToParcel produces.
     */
    public static final class StatCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Same Kotlin null check as in writeToParcel, here on the incoming parcel.
            Intrinsics.checkNotNullParameter(in, "in");
            // All reads happen inside the constructor's argument list, and Java evaluates
            // arguments left to right, so the parcel is consumed in the order writeToParcel wrote
            // it. For each nullable field the flag int is read first, and the value is read only
            // when the flag is non-zero. A zero flag yields null and reads nothing more, and any
            // non-zero flag counts as present.
            Stat stat = new Stat(((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null), in.readString(),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null),
                    ((in.readInt() != 0) ? in.readLong() : null), in.readString(),
                    ((in.readInt() != 0) ? Fouls.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Crosses.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Dribbles.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Duels.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Passes.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Penalties.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Team.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? League.CREATOR.createFromParcel(in) : null),
                    ((in.readInt() != 0) ? Season.CREATOR.createFromParcel(in) : null));
            return stat;
        }

        /**
         * Lets Android allocate a typed array when Stat arrays are parcelled. Its elements start
         * out null.
         */
        @Override
        public Object[] newArray(int size) {
            return new Stat[size];
        }
    }
}
