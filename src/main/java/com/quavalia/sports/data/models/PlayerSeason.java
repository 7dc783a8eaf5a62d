/*
 * Holds one player's statistics for a season as an immutable value made of mostly nullable counts
 * and nested stat groups. The constructor passes the season id as text to AppModel and then stores
 * every argument unchanged. writeToParcel and PlayerSeasonParcelCreator are a matched pair. An int
 * presence flag comes before each nullable value, captain adds its own int for the boolean, and
 * rating goes through Parcel.writeValue, which carries its own type tag. The creator reads every
 * slot in one constructor call, and its argument order must follow the write order exactly.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerSeason extends AppModel {
  public final long seasonId;
  public final Long appearances;
  public final Long lineups;
  public final Boolean captain;
  public final Long minutesPlayed;
  public final Long shirtNumber;
  public final Long substitutesIn;
  public final Long substitutesOut;
  public final Long substitutesBench;
  public final Long shotsTotal;
  public final Long shotsOnTarget;
  public final Long goalsTotal;
  public final Long goalsConceded;
  public final Long goalsAssists;
  public final Long goalsSaves;
  /**
   * Typed as Object and parceled with writeValue, so it must hold a type that Parcel.writeValue
   * supports, or writing fails at runtime.
   */
  public final Object rating;
  public final Long passesTotal;
  public final Long keyPasses;
  public final Long passAccuracy;
  public final Long tacklesTotal;
  public final Long interceptions;
  public final Long yellowCards;
  /**
   * The full Player is nested here, so parceling a season also writes that player's whole profile,
   * lists included.
   */
  public final Player player;
  public final Duels duels;
  public final Dribbles dribbles;
  public final Passes passes;
  public final Penalties penalties;
  public final Fouls fouls;
  public final Crosses crosses;
  public final Shots shots;

  public PlayerSeason(long seasonId, Long appearances, Long lineups,
      Boolean captain, Long minutesPlayed, Long shirtNumber,
      Long substitutesIn, Long substitutesOut, Long substitutesBench,
      Long shotsTotal, Long shotsOnTarget, Long goalsTotal,
      Long goalsConceded, Long goalsAssists, Long goalsSaves,
      Object rating, Long passesTotal, Long keyPasses,
      Long passAccuracy, Long tacklesTotal, Long interceptions,
      Long yellowCards, Player player, Duels duels,
      Dribbles dribbles, Passes passes, Penalties penalties,
      Fouls fouls, Crosses crosses, Shots shots) {
    // seasonId is turned into its decimal text for the superclass; for example, 19735 becomes
    // "19735".
    super(String.valueOf(seasonId));
    this.seasonId = seasonId;
    this.appearances = appearances;
    this.lineups = lineups;
    this.captain = captain;
    this.minutesPlayed = minutesPlayed;
    this.shirtNumber = shirtNumber;
    this.substitutesIn = substitutesIn;
    this.substitutesOut = substitutesOut;
    this.substitutesBench = substitutesBench;
    this.shotsTotal = shotsTotal;
    this.shotsOnTarget = shotsOnTarget;
    this.goalsTotal = goalsTotal;
    this.goalsConceded = goalsConceded;
    this.goalsAssists = goalsAssists;
    this.goalsSaves = goalsSaves;
    this.rating = rating;
    this.passesTotal = passesTotal;
    this.keyPasses = keyPasses;
    this.passAccuracy = passAccuracy;
    this.tacklesTotal = tacklesTotal;
    this.interceptions = interceptions;
    this.yellowCards = yellowCards;
    this.player = player;
    this.duels = duels;
    this.dribbles = dribbles;
    this.passes = passes;
    this.penalties = penalties;
    this.fouls = fouls;
    this.crosses = crosses;
    this.shots = shots;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The season id is always present, so it is written as a bare long with no flag, and it is the
    // first value the creator reads.
    parcel.writeLong(this.seasonId);
    // Nullable values are written as a presence flag (1/0) followed by the value.
    Long value = this.appearances;
    // Each nullable Long is written as flag 1 plus the long, or as a lone 0. The local value is
    // reused for every Long field, so each reassignment must stay paired with its own null check.
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.lineups;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    Boolean captain = this.captain;
    // When present, captain takes two ints: the flag 1, then 1 for true or 0 for false; null
    // writes only 0. Example: false is written as 1, 0 and true as 1, 1.
    if (captain != null) {
      parcel.writeInt(1);
      parcel.writeInt(captain ? 1 : 0);
    } else {
      parcel.writeInt(0);
    }

    value = this.minutesPlayed;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.shirtNumber;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.substitutesIn;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.substitutesOut;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.substitutesBench;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.shotsTotal;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.shotsOnTarget;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.goalsTotal;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.goalsConceded;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.goalsAssists;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.goalsSaves;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    // No flag here. writeValue records null and the value's type itself, and readValue decodes it
    // from the same slot on read.
    parcel.writeValue(this.rating);
    value = this.passesTotal;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.keyPasses;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.passAccuracy;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.tacklesTotal;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.interceptions;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    value = this.yellowCards;
    if (value != null) {
      StringHelpers.writeIntAndLong(parcel, 1, value);
    } else {
      parcel.writeInt(0);
    }

    Player player = this.player;
    // Each nested group uses flag 1 followed by the object's own writeToParcel with flags 0. The
    // matching creator call on read must use up exactly what was written here.
    if (player != null) {
      parcel.writeInt(1);
      player.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Duels duels = this.duels;
    if (duels != null) {
      parcel.writeInt(1);
      duels.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Dribbles dribbles = this.dribbles;
    if (dribbles != null) {
      parcel.writeInt(1);
      dribbles.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Passes passes = this.passes;
    if (passes != null) {
      parcel.writeInt(1);
      passes.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Penalties penalties = this.penalties;
    if (penalties != null) {
      parcel.writeInt(1);
      penalties.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Fouls fouls = this.fouls;
    if (fouls != null) {
      parcel.writeInt(1);
      fouls.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Crosses crosses = this.crosses;
    if (crosses != null) {
      parcel.writeInt(1);
      crosses.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Shots shots = this.shots;
    if (shots != null) {
      parcel.writeInt(1);
      shots.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }
  }

  /**
   * Reads a PlayerSeason back in the same slot order that writeToParcel uses.
   */
  public static final class PlayerSeasonParcelCreator implements Parcelable.Creator {
    @Override public Object createFromParcel(Parcel in) {
      // Each conditional argument reads its flag before it decides whether to read a value. A null
      // field uses up one int, a present Long uses an int plus a long, and a present captain uses
      // two ints.
      Intrinsics.checkNotNullParameter(in, "in");
      // Arguments are evaluated left to right, matching the order written in writeToParcel.
      PlayerSeason season = new PlayerSeason(in.readLong(),
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readValue(Object.class.getClassLoader()),
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
          in.readInt() != 0 ? Player.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Duels.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Dribbles.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Passes.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Penalties.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Fouls.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Crosses.CREATOR.createFromParcel(in) : null,
          in.readInt() != 0 ? Shots.CREATOR.createFromParcel(in) : null);
      // Example: appearances 30 with lineups null is read as flag 1, long 30, then a lone flag 0
      // for lineups, and captain's flag comes next.
      return season;
    }

    /**
     * Gives the framework a typed array when it reads arrays of seasons.
     */
    @Override public Object[] newArray(int size) {
      return new PlayerSeason[size];
    }
  }

  /**
   * Android finds this public static field by its exact name when unparceling PlayerSeason, so it
   * must keep the name CREATOR.
   */
  public static final Parcelable.Creator<PlayerSeason> CREATOR = new PlayerSeasonParcelCreator();
}
