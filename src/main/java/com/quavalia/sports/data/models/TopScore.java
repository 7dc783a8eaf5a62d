/*
 * Holds one player's row in a season's top-scorer table, including rank, identifiers, an optional
 * embedded Team and goal, assist, card and penalty counts, as an Android Parcelable model. The
 * AppModel id comes from playerId. equals and hashCode cover all fourteen fields, including the
 * mutable position and type. writeToParcel flattens the fields in constructor order, nesting the
 * Team's own parcel form, and TopScoreCreator reads them back in that same sequence.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.TopScoreType;

import kotlin.jvm.internal.Intrinsics;

public final class TopScore extends AppModel {
  /**
   * position and type are not final, yet both take part in equals and hashCode. Changing them
   * after the object is stored as a key in a hash-based collection moves its hash bucket.
   */
  public Long position;
  /**
   * seasonId and playerId are primitive longs, so they can never be null and are parceled without
   * presence flags.
   */
  public final long seasonId;
  public final long playerId;
  public final String playerName;
  public final String playerImagePath;
  public final Long teamId;
  /**
   * A nested model parceled inline through its own writeToParcel and read back through
   * Team.CREATOR, so both must consume exactly the same bytes.
   */
  public final Team team;
  public final Long stageId;
  public final Long goals;
  public final Long assists;
  public final Long yellowCards;
  public final Long redCards;
  public final Long penaltyGoals;
  public TopScoreType type;
  
  public TopScore(Long position, long seasonId, long playerId, String playerName, String playerImagePath,
                        Long teamId, Team team, Long stageId, Long goals, Long assists, Long yellowCards,
                        Long redCards, Long penaltyGoals, TopScoreType type) {
    // Uses playerId as the AppModel id. For example, playerId 1234 gives "1234", so the id is
    // never null.
    super(String.valueOf(playerId));
    this.position = position;
    this.seasonId = seasonId;
    this.playerId = playerId;
    this.playerName = playerName;
    this.playerImagePath = playerImagePath;
    this.teamId = teamId;
    this.team = team;
    this.stageId = stageId;
    this.goals = goals;
    this.assists = assists;
    this.yellowCards = yellowCards;
    this.redCards = redCards;
    this.penaltyGoals = penaltyGoals;
    this.type = type;
  }
  
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopScore)) return false;
    TopScore that = (TopScore) o;
    // The primitive ids are compared with ==. All other fields go through the null-safe
    // Intrinsics.areEqual, and team equality defers to Team.equals.
    return Intrinsics.areEqual(position, that.position) &&
        seasonId == that.seasonId &&
        playerId == that.playerId &&
        Intrinsics.areEqual(playerName, that.playerName) &&
        Intrinsics.areEqual(playerImagePath, that.playerImagePath) &&
        Intrinsics.areEqual(teamId, that.teamId) &&
        Intrinsics.areEqual(team, that.team) &&
        Intrinsics.areEqual(stageId, that.stageId) &&
        Intrinsics.areEqual(goals, that.goals) &&
        Intrinsics.areEqual(assists, that.assists) &&
        Intrinsics.areEqual(yellowCards, that.yellowCards) &&
        Intrinsics.areEqual(redCards, that.redCards) &&
        Intrinsics.areEqual(penaltyGoals, that.penaltyGoals) &&
        Intrinsics.areEqual(type, that.type);
  }
  
  @Override
  public int hashCode() {
    int result = (position != null ? position.hashCode() : 0);
    // Long.hashCode folds the high 32 bits into the low ones with XOR. For example, seasonId 5
    // contributes 5.
    result = 31 * result + Long.hashCode(seasonId);
    result = 31 * result + Long.hashCode(playerId);
    result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
    result = 31 * result + (playerImagePath != null ? playerImagePath.hashCode() : 0);
    result = 31 * result + (teamId != null ? teamId.hashCode() : 0);
    result = 31 * result + (team != null ? team.hashCode() : 0);
    result = 31 * result + (stageId != null ? stageId.hashCode() : 0);
    result = 31 * result + (goals != null ? goals.hashCode() : 0);
    result = 31 * result + (assists != null ? assists.hashCode() : 0);
    result = 31 * result + (yellowCards != null ? yellowCards.hashCode() : 0);
    result = 31 * result + (redCards != null ? redCards.hashCode() : 0);
    result = 31 * result + (penaltyGoals != null ? penaltyGoals.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    return result;
  }
  
  @Override
  public String toString() {
    return "TopScore(" +
        "position=" + position +
        ", seasonId=" + seasonId +
        ", playerId=" + playerId +
        ", playerName=" + playerName +
        ", playerImagePath=" + playerImagePath +
        ", teamId=" + teamId +
        ", team=" + team +
        ", stageId=" + stageId +
        ", goals=" + goals +
        ", assists=" + assists +
        ", yellowCards=" + yellowCards +
        ", redCards=" + redCards +
        ", penaltyGoals=" + penaltyGoals +
        ", type=" + type +
        ')';
  }
  
  @Override
  public int describeContents() {
    return 0;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    if (position != null) {
      parcel.writeInt(1);
      parcel.writeLong(position);
    } else {
      parcel.writeInt(0);
    }
    // Written bare because both longs are primitives. The reader takes exactly two longs here with
    // no flag read in between.
    parcel.writeLong(this.seasonId);
    parcel.writeLong(this.playerId);
    parcel.writeString(this.playerName);
    parcel.writeString(this.playerImagePath);
    if (teamId != null) {
      parcel.writeInt(1);
      parcel.writeLong(teamId);
    } else {
      parcel.writeInt(0);
    }
    // After the 1 flag, Team writes its own fields directly into this parcel, and the bytes after
    // them continue with stageId. Any change to Team's parcel layout shifts everything read after
    // it.
    if (team != null) {
      parcel.writeInt(1);
      team.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }
    if (stageId != null) {
      parcel.writeInt(1);
      parcel.writeLong(stageId);
    } else {
      parcel.writeInt(0);
    }
    if (goals != null) {
      parcel.writeInt(1);
      parcel.writeLong(goals);
    } else {
      parcel.writeInt(0);
    }
    if (assists != null) {
      parcel.writeInt(1);
      parcel.writeLong(assists);
    } else {
      parcel.writeInt(0);
    }
    if (yellowCards != null) {
      parcel.writeInt(1);
      parcel.writeLong(yellowCards);
    } else {
      parcel.writeInt(0);
    }
    if (redCards != null) {
      parcel.writeInt(1);
      parcel.writeLong(redCards);
    } else {
      parcel.writeInt(0);
    }
    if (penaltyGoals != null) {
      parcel.writeInt(1);
      parcel.writeLong(penaltyGoals);
    } else {
      parcel.writeInt(0);
    }
    // The enum is stored by constant name behind a flag. If the name is no longer a TopScoreType
    // constant, reading it back with valueOf throws.
    if (type != null) {
      parcel.writeInt(1);
      parcel.writeString(this.type.name());
    } else {
      parcel.writeInt(0);
    }
  }
  
  /**
   * Platform entry point used to rebuild TopScore from a Parcel.
   */
  public static final Parcelable.Creator<TopScore> CREATOR = new TopScoreCreator();
  public static final class TopScoreCreator implements Parcelable.Creator<TopScore> {
    @Override
    public TopScore createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "in");
      // Arguments are evaluated left to right, matching the write order. The flagged fields read
      // their int first and then consume a value only when it is non-zero. The embedded Team is
      // rebuilt by Team.CREATOR in place, advancing the parcel to stageId.
      return new TopScore(
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readLong(),
          parcel.readLong(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : Team.CREATOR.createFromParcel(parcel),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : parcel.readLong(),
          parcel.readInt() == 0 ? null : TopScoreType.valueOf(parcel.readString()));
    }
    
    @Override
    public TopScore[] newArray(int size) {
      // Gives the platform a typed, null-filled array for unmarshalling lists of this model.
      return new TopScore[size];
    }
  }
}
