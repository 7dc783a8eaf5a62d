/*
 * Holds one squad entry: a player's identity within a team and fixture, shirt number, position
 * data, pitch coordinates, captaincy, squad role and twenty statistic counts, as an Android
 * Parcelable model. All values except substitutionType are fixed in the constructor. equals,
 * hashCode and toString cover the same 33 constructor values. writeToParcel flattens them in
 * constructor order so that SquadMemberCreator.createFromParcel can rebuild the object by reading
 * the parcel front to back straight into the constructor. Nullable values travel as an int
 * presence flag followed by the value, and substitutionType is never parceled, so it always comes
 * back as UNKNOWN.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.PositionType;
import com.quavalia.sports.data.models.enums.SquadType;
import com.quavalia.sports.data.models.enums.custom.SubstitutionType;

import kotlin.jvm.internal.Intrinsics;

public final class SquadMember extends AppModel {
  /**
   * Every value field is boxed so that null can mean absent. A null is kept distinct from zero or
   * false in equals and hashCode, and through the parcel round trip, where it is written as a 0
   * flag with no value after it.
   */
  public final Long teamId;
  public final Long fixtureId;
  public final Long playerId;
  public final String playerName;
  public final String playerImagePath;
  public final Long number;
  public final PositionType position;
  /**
   * Typed as Object and parceled with writeValue/readValue, so it must hold a value of a type
   * Parcel.writeValue can marshal; otherwise writeToParcel throws a RuntimeException.
   */
  public final Object additionalPosition;
  /**
   * Besides being compared and parceled like the other fields, this value becomes the AppModel id
   * handed to the super constructor.
   */
  public final Long formationPosition;
  public final Long posX;
  public final Long posY;
  /**
   * Has three states, true, false or null. The parcel keeps all three apart by writing a presence
   * flag and then, only when present, a 0/1 int.
   */
  public final Boolean captain;
  public final SquadType type;
  //Stats
  public final Long statsShotsTotal;
  /**
   * Each statistic below is a nullable count that follows the same flag-then-long parcel pattern,
   * in declaration order from statsShotsTotal through statsDuelsWon.
   */
  public final Long statsShotsOnGoal;
  public final Long statsGoalsScored;
  public final Long statsGoalsAssists;
  public final Long statsGoalsConceded;
  public final Long statsFoulsDrawn;
  public final Long statsFoulsCommitted;
  public final Long statsCardsYellow;
  public final Long statsCardsRed;
  public final Long statsCardsYellowred;
  public final Long statsPassingTotalCrosses;
  public final Long statsPassingCrossesAccuracy;
  public final Long statsPassingPasses;
  public final Long statsPassingPassesAccuracy;
  public final Long statsPassingKeyPasses;
  public final Long statsDribblesAttempts;
  public final Long statsDribblesSuccess;
  public final Long statsDribblesDribbledPast;
  public final Long statsDuelsTotal;
  public final Long statsDuelsWon;
  /**
   * This is the only mutable field and it starts as UNKNOWN. It is left out of equals, hashCode,
   * toString and the parcel, so changing it never alters equality or hashing, and a parceled copy
   * always arrives as UNKNOWN.
   */
  public SubstitutionType substitutionType = SubstitutionType.UNKNOWN;

  /**
   * The parameter order is a contract: createFromParcel passes values in exactly the order
   * writeToParcel writes them. Adding or moving a field means updating this signature, equals,
   * hashCode, toString, writeToParcel and createFromParcel at the same position in all six.
   */
  public SquadMember(Long teamId, Long fixtureId, Long playerId, String playerName, String playerImagePath,
                     Long number, PositionType position, Object additionalPosition, Long formationPosition,
                     Long posX, Long posY, Boolean captain, SquadType type, Long statsShotsTotal,
                     Long statsShotsOnGoal, Long statsGoalsScored, Long statsGoalsAssists, Long statsGoalsConceded,
                     Long statsFoulsDrawn, Long statsFoulsCommitted, Long statsCardsYellow, Long statsCardsRed,
                     Long statsCardsYellowred, Long statsPassingTotalCrosses, Long statsPassingCrossesAccuracy,
                     Long statsPassingPasses, Long statsPassingPassesAccuracy, Long statsPassingKeyPasses,
                     Long statsDribblesAttempts, Long statsDribblesSuccess, Long statsDribblesDribbledPast,
                     Long statsDuelsTotal, Long statsDuelsWon) {
    // Derives the AppModel id from formationPosition, falling back to 0 when it is null. For
    // example, formationPosition 7 gives the id "7", and a null gives "0", so every member without
    // a formation position carries the same id.
    super(String.valueOf(formationPosition != null ? formationPosition : 0));
    this.teamId = teamId;
    this.fixtureId = fixtureId;
    this.playerId = playerId;
    this.playerName = playerName;
    this.playerImagePath = playerImagePath;
    this.number = number;
    this.position = position;
    this.additionalPosition = additionalPosition;
    this.formationPosition = formationPosition;
    this.posX = posX;
    this.posY = posY;
    this.captain = captain;
    this.type = type;
    this.statsShotsTotal = statsShotsTotal;
    this.statsShotsOnGoal = statsShotsOnGoal;
    this.statsGoalsScored = statsGoalsScored;
    this.statsGoalsAssists = statsGoalsAssists;
    this.statsGoalsConceded = statsGoalsConceded;
    this.statsFoulsDrawn = statsFoulsDrawn;
    this.statsFoulsCommitted = statsFoulsCommitted;
    this.statsCardsYellow = statsCardsYellow;
    this.statsCardsRed = statsCardsRed;
    this.statsCardsYellowred = statsCardsYellowred;
    this.statsPassingTotalCrosses = statsPassingTotalCrosses;
    this.statsPassingCrossesAccuracy = statsPassingCrossesAccuracy;
    this.statsPassingPasses = statsPassingPasses;
    this.statsPassingPassesAccuracy = statsPassingPassesAccuracy;
    this.statsPassingKeyPasses = statsPassingKeyPasses;
    this.statsDribblesAttempts = statsDribblesAttempts;
    this.statsDribblesSuccess = statsDribblesSuccess;
    this.statsDribblesDribbledPast = statsDribblesDribbledPast;
    this.statsDuelsTotal = statsDuelsTotal;
    this.statsDuelsWon = statsDuelsWon;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // This check also covers a null argument, which fails instanceof and returns false before any
    // field is read.
    if (!(o instanceof SquadMember)) return false;
    SquadMember that = (SquadMember) o;
    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so absent
    // values compare cleanly. The two enum fields are compared by identity. substitutionType is
    // deliberately absent from the chain.
    return Intrinsics.areEqual(teamId, that.teamId) &&
        Intrinsics.areEqual(fixtureId, that.fixtureId) &&
        Intrinsics.areEqual(playerId, that.playerId) &&
        Intrinsics.areEqual(playerName, that.playerName) &&
        Intrinsics.areEqual(playerImagePath, that.playerImagePath) &&
        Intrinsics.areEqual(number, that.number) &&
        position == that.position &&
        Intrinsics.areEqual(additionalPosition, that.additionalPosition) &&
        Intrinsics.areEqual(formationPosition, that.formationPosition) &&
        Intrinsics.areEqual(posX, that.posX) &&
        Intrinsics.areEqual(posY, that.posY) &&
        Intrinsics.areEqual(captain, that.captain) &&
        type == that.type &&
        Intrinsics.areEqual(statsShotsTotal, that.statsShotsTotal) &&
        Intrinsics.areEqual(statsShotsOnGoal, that.statsShotsOnGoal) &&
        Intrinsics.areEqual(statsGoalsScored, that.statsGoalsScored) &&
        Intrinsics.areEqual(statsGoalsAssists, that.statsGoalsAssists) &&
        Intrinsics.areEqual(statsGoalsConceded, that.statsGoalsConceded) &&
        Intrinsics.areEqual(statsFoulsDrawn, that.statsFoulsDrawn) &&
        Intrinsics.areEqual(statsFoulsCommitted, that.statsFoulsCommitted) &&
        Intrinsics.areEqual(statsCardsYellow, that.statsCardsYellow) &&
        Intrinsics.areEqual(statsCardsRed, that.statsCardsRed) &&
        Intrinsics.areEqual(statsCardsYellowred, that.statsCardsYellowred) &&
        Intrinsics.areEqual(statsPassingTotalCrosses, that.statsPassingTotalCrosses) &&
        Intrinsics.areEqual(statsPassingCrossesAccuracy, that.statsPassingCrossesAccuracy) &&
        Intrinsics.areEqual(statsPassingPasses, that.statsPassingPasses) &&
        Intrinsics.areEqual(statsPassingPassesAccuracy, that.statsPassingPassesAccuracy) &&
        Intrinsics.areEqual(statsPassingKeyPasses, that.statsPassingKeyPasses) &&
        Intrinsics.areEqual(statsDribblesAttempts, that.statsDribblesAttempts) &&
        Intrinsics.areEqual(statsDribblesSuccess, that.statsDribblesSuccess) &&
        Intrinsics.areEqual(statsDribblesDribbledPast, that.statsDribblesDribbledPast) &&
        Intrinsics.areEqual(statsDuelsTotal, that.statsDuelsTotal) &&
        Intrinsics.areEqual(statsDuelsWon, that.statsDuelsWon);
  }
  
  @Override
  public int hashCode() {
    // Folds the same 33 fields equals compares, multiplying the running value by 31 before adding
    // each one, with a null contributing 0. This keeps equal objects hashing equally. For example,
    // teamId 1 with everything else null starts at Long.hashCode(1) = 1 and is then multiplied by
    // 31 once per remaining field, wrapping on int overflow.
    int result = (teamId != null ? teamId.hashCode() : 0);
    result = 31 * result + (fixtureId != null ? fixtureId.hashCode() : 0);
    result = 31 * result + (playerId != null ? playerId.hashCode() : 0);
    result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
    result = 31 * result + (playerImagePath != null ? playerImagePath.hashCode() : 0);
    result = 31 * result + (number != null ? number.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (additionalPosition != null ? additionalPosition.hashCode() : 0);
    result = 31 * result + (formationPosition != null ? formationPosition.hashCode() : 0);
    result = 31 * result + (posX != null ? posX.hashCode() : 0);
    result = 31 * result + (posY != null ? posY.hashCode() : 0);
    result = 31 * result + (captain != null ? captain.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (statsShotsTotal != null ? statsShotsTotal.hashCode() : 0);
    result = 31 * result + (statsShotsOnGoal != null ? statsShotsOnGoal.hashCode() : 0);
    result = 31 * result + (statsGoalsScored != null ? statsGoalsScored.hashCode() : 0);
    result = 31 * result + (statsGoalsAssists != null ? statsGoalsAssists.hashCode() : 0);
    result = 31 * result + (statsGoalsConceded != null ? statsGoalsConceded.hashCode() : 0);
    result = 31 * result + (statsFoulsDrawn != null ? statsFoulsDrawn.hashCode() : 0);
    result = 31 * result + (statsFoulsCommitted != null ? statsFoulsCommitted.hashCode() : 0);
    result = 31 * result + (statsCardsYellow != null ? statsCardsYellow.hashCode() : 0);
    result = 31 * result + (statsCardsRed != null ? statsCardsRed.hashCode() : 0);
    result = 31 * result + (statsCardsYellowred != null ? statsCardsYellowred.hashCode() : 0);
    result = 31 * result + (statsPassingTotalCrosses != null ? statsPassingTotalCrosses.hashCode() : 0);
    result = 31 * result + (statsPassingCrossesAccuracy != null ? statsPassingCrossesAccuracy.hashCode() : 0);
    result = 31 * result + (statsPassingPasses != null ? statsPassingPasses.hashCode() : 0);
    result = 31 * result + (statsPassingPassesAccuracy != null ? statsPassingPassesAccuracy.hashCode() : 0);
    result = 31 * result + (statsPassingKeyPasses != null ? statsPassingKeyPasses.hashCode() : 0);
    result = 31 * result + (statsDribblesAttempts != null ? statsDribblesAttempts.hashCode() : 0);
    result = 31 * result + (statsDribblesSuccess != null ? statsDribblesSuccess.hashCode() : 0);
    result = 31 * result + (statsDribblesDribbledPast != null ? statsDribblesDribbledPast.hashCode() : 0);
    result = 31 * result + (statsDuelsTotal != null ? statsDuelsTotal.hashCode() : 0);
    result = 31 * result + (statsDuelsWon != null ? statsDuelsWon.hashCode() : 0);
    return result;
  }
  
  @Override
  public String toString() {
    // Lists every constructor value in declaration order and prints nulls as "null".
    // substitutionType is not shown.
    return "SquadMember(" +
        "teamId=" + teamId +
        ", fixtureId=" + fixtureId +
        ", playerId=" + playerId +
        ", playerName=" + playerName +
        ", playerImagePath=" + playerImagePath +
        ", number=" + number +
        ", position=" + position +
        ", additionalPosition=" + additionalPosition +
        ", formationPosition=" + formationPosition +
        ", posX=" + posX +
        ", posY=" + posY +
        ", captain=" + captain +
        ", type=" + type +
        ", statsShotsTotal=" + statsShotsTotal +
        ", statsShotsOnGoal=" + statsShotsOnGoal +
        ", statsGoalsScored=" + statsGoalsScored +
        ", statsGoalsAssists=" + statsGoalsAssists +
        ", statsGoalsConceded=" + statsGoalsConceded +
        ", statsFoulsDrawn=" + statsFoulsDrawn +
        ", statsFoulsCommitted=" + statsFoulsCommitted +
        ", statsCardsYellow=" + statsCardsYellow +
        ", statsCardsRed=" + statsCardsRed +
        ", statsCardsYellowred=" + statsCardsYellowred +
        ", statsPassingTotalCrosses=" + statsPassingTotalCrosses +
        ", statsPassingCrossesAccuracy=" + statsPassingCrossesAccuracy +
        ", statsPassingPasses=" + statsPassingPasses +
        ", statsPassingPassesAccuracy=" + statsPassingPassesAccuracy +
        ", statsPassingKeyPasses=" + statsPassingKeyPasses +
        ", statsDribblesAttempts=" + statsDribblesAttempts +
        ", statsDribblesSuccess=" + statsDribblesSuccess +
        ", statsDribblesDribbledPast=" + statsDribblesDribbledPast +
        ", statsDuelsTotal=" + statsDuelsTotal +
        ", statsDuelsWon=" + statsDuelsWon +
        ')';
  }
  
  @Override
  public int describeContents() {
    // Returning 0 declares that the flattened form contains no file descriptors.
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // Fails fast on a null parcel before any byte is written, so a partial write never happens.
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Pattern used for every nullable Long: a 1 flag followed by the long, or a lone 0 flag. For
    // example, teamId 42 writes int 1 then long 42, while a null teamId writes only int 0. The
    // reader relies on this flag to decide whether to consume a long.
    if (teamId != null) {
      parcel.writeInt(1);
      parcel.writeLong(teamId);
    } else {
      parcel.writeInt(0);
    }
    if (fixtureId != null) {
      parcel.writeInt(1);
      parcel.writeLong(fixtureId);
    } else {
      parcel.writeInt(0);
    }
    if (playerId != null) {
      parcel.writeInt(1);
      parcel.writeLong(playerId);
    } else {
      parcel.writeInt(0);
    }
    // Strings need no separate flag because writeString records null itself and readString returns
    // it as null.
    parcel.writeString(this.playerName);
    parcel.writeString(this.playerImagePath);
    if (number != null) {
      parcel.writeInt(1);
      parcel.writeLong(number);
    } else {
      parcel.writeInt(0);
    }
    // Enums are stored by constant name and restored with valueOf. Renaming or removing a constant
    // makes valueOf throw IllegalArgumentException when it reads a name that no longer exists.
    if (position != null) {
      parcel.writeInt(1);
      parcel.writeString(this.position.name());
    } else {
      parcel.writeInt(0);
    }
    // writeValue prefixes its own type tag, which is why this field has no presence flag;
    // readValue on the other side uses that tag to pick the decoding.
    parcel.writeValue(additionalPosition);
    if (formationPosition != null) {
      parcel.writeInt(1);
      parcel.writeLong(formationPosition);
    } else {
      parcel.writeInt(0);
    }
    if (posX != null) {
      parcel.writeInt(1);
      parcel.writeLong(posX);
    } else {
      parcel.writeInt(0);
    }
    if (posY != null) {
      parcel.writeInt(1);
      parcel.writeLong(posY);
    } else {
      parcel.writeInt(0);
    }
    // Captain takes two ints when present. true writes 1,1, false writes 1,0, and null writes a
    // single 0.
    if (captain != null) {
      parcel.writeInt(1);
      parcel.writeInt(captain ? 1 : 0);
    } else {
      parcel.writeInt(0);
    }
    if (type != null) {
      parcel.writeInt(1);
      parcel.writeString(this.type.name());
    } else {
      parcel.writeInt(0);
    }
    // From here the twenty statistics are written in declaration order. Their order must stay
    // identical to the constructor's trailing parameters, because the reader assigns them purely
    // by position.
    if (statsShotsTotal != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsShotsTotal);
    } else {
      parcel.writeInt(0);
    }
    if (statsShotsOnGoal != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsShotsOnGoal);
    } else {
      parcel.writeInt(0);
    }
    if (statsGoalsScored != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsGoalsScored);
    } else {
      parcel.writeInt(0);
    }
    if (statsGoalsAssists != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsGoalsAssists);
    } else {
      parcel.writeInt(0);
    }
    if (statsGoalsConceded != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsGoalsConceded);
    } else {
      parcel.writeInt(0);
    }
    if (statsFoulsDrawn != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsFoulsDrawn);
    } else {
      parcel.writeInt(0);
    }
    if (statsFoulsCommitted != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsFoulsCommitted);
    } else {
      parcel.writeInt(0);
    }
    if (statsCardsYellow != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsCardsYellow);
    } else {
      parcel.writeInt(0);
    }
    if (statsCardsRed != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsCardsRed);
    } else {
      parcel.writeInt(0);
    }
    if (statsCardsYellowred != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsCardsYellowred);
    } else {
      parcel.writeInt(0);
    }
    if (statsPassingTotalCrosses != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsPassingTotalCrosses);
    } else {
      parcel.writeInt(0);
    }
    if (statsPassingCrossesAccuracy != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsPassingCrossesAccuracy);
    } else {
      parcel.writeInt(0);
    }
    if (statsPassingPasses != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsPassingPasses);
    } else {
      parcel.writeInt(0);
    }
    if (statsPassingPassesAccuracy != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsPassingPassesAccuracy);
    } else {
      parcel.writeInt(0);
    }
    if (statsPassingKeyPasses != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsPassingKeyPasses);
    } else {
      parcel.writeInt(0);
    }
    if (statsDribblesAttempts != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsDribblesAttempts);
    } else {
      parcel.writeInt(0);
    }
    if (statsDribblesSuccess != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsDribblesSuccess);
    } else {
      parcel.writeInt(0);
    }
    if (statsDribblesDribbledPast != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsDribblesDribbledPast);
    } else {
      parcel.writeInt(0);
    }
    if (statsDuelsTotal != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsDuelsTotal);
    } else {
      parcel.writeInt(0);
    }
    // This is the last value in the stream. Nothing follows for substitutionType, so a rebuilt
    // object holds the UNKNOWN default.
    if (statsDuelsWon != null) {
      parcel.writeInt(1);
      parcel.writeLong(statsDuelsWon);
    } else {
      parcel.writeInt(0);
    }
  }
  
  /**
   * Platform entry point used to rebuild SquadMember from a Parcel.
   */
  public static final Parcelable.Creator<SquadMember> CREATOR = new SquadMemberCreator();
  /**
   * Required by the Parcelable contract. The platform reaches it through the static CREATOR field
   * rather than by this class name.
   */
  public static final class SquadMemberCreator implements Parcelable.Creator<SquadMember> {
    @Override
    public SquadMember createFromParcel(Parcel parcel) {
      // Rejects a null parcel up front, before any read moves the parcel position.
      Intrinsics.checkNotNullParameter(parcel, "in");
      // Java evaluates arguments left to right, so each ternary reads its flag and, only when the
      // flag is non-zero, the value, keeping the read position aligned with what writeToParcel
      // produced. For example, a stream of 0, 1, 99 yields teamId null and fixtureId 99. The
      // captain line reads a flag and then a second int, treating any non-zero value as true.
      return new SquadMember(
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : PositionType.valueOf(parcel.readString()),
          parcel.readValue(Object.class.getClassLoader()),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readInt() != 0,
          parcel.readInt() == 0 ? null : SquadType.valueOf(parcel.readString()),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong());
    }
    
    @Override
    public SquadMember[] newArray(int size) {
      // Supplies a typed array for the platform's array unmarshalling; its slots start as null and
      // are filled by createFromParcel.
      return new SquadMember[size];
    }
  }
}
