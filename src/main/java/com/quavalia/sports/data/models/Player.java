/*
 * Holds one player's profile as an immutable value: every field is assigned once in the
 * constructor and is public. equals and hashCode both cover all 23 fields, so two players match
 * only when every field is equal, including the nested team and country and the four lists.
 * writeToParcel and PlayerParcelCreator.createFromParcel are a matched pair. The creator reads
 * values in exactly the order they are written, and an int presence flag comes before each
 * nullable number, object and list, so a change to one side must be copied to the other.
 * positionType is the only reference that must be non-null, and it crosses the parcel as its enum
 * constant name.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import com.quavalia.sports.data.models.enums.PositionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Player implements Parcelable {
  public final long playerId;
  public final String imagePath;
  public final String commonName;
  public final String displayName;
  public final String firstname;
  public final String lastname;
  public final String fullname;
  public final String birthCountry;
  public final String birthDate;
  public final String birthPlace;
  /**
   * Boxed so that an absent id is null rather than a sentinel number; writeToParcel encodes null
   * as a lone 0 flag.
   */
  public final Long countryId;
  public final String nationality;
  public final Long teamId;
  public final Long positionId;
  public final String height;
  public final String weight;
  /**
   * This is the only field the constructor checks for null. writeToParcel calls name() on it
   * without a guard.
   */
  public final PositionType positionType;
  public final Team team;
  public final Country country;
  /**
   * Each of the four lists may be null. The parcel format keeps null and empty apart, so a round
   * trip preserves that difference, though the restored list is always an ArrayList.
   */
  public final List<Stat> stats;
  public final List<Trophy> trophies;
  public final List<Transfer> transfers;
  public final List<Sidelined> sidelinedList;

  public Player(long playerId, String imagePath, String commonName, String displayName,
      String firstname, String lastname, String fullname, String birthCountry, String birthDate,
      String birthPlace, Long countryId, String nationality, Long teamId,
      Long positionId, String height, String weight, PositionType positionType,
      Team team, Country country, List<Stat> stats,
      List<Trophy> trophies, List<Transfer> transfers,
      List<Sidelined> sidelinedList) {
    // The Kotlin intrinsic throws at once, naming the parameter, when positionType is null. A bad
    // instance therefore can't be built and then fail later at positionType.name() in
    // writeToParcel.
    Intrinsics.checkNotNullParameter(positionType, "positionType");
    // Arguments are stored by reference with no copy. A caller that later changes a list it passed
    // in also changes this player's contents and its hashCode.
    this.playerId = playerId;
    this.imagePath = imagePath;
    this.commonName = commonName;
    this.displayName = displayName;
    this.firstname = firstname;
    this.lastname = lastname;
    this.fullname = fullname;
    this.birthCountry = birthCountry;
    this.birthDate = birthDate;
    this.birthPlace = birthPlace;
    this.countryId = countryId;
    this.nationality = nationality;
    this.teamId = teamId;
    this.positionId = positionId;
    this.height = height;
    this.weight = weight;
    this.positionType = positionType;
    this.team = team;
    this.country = country;
    this.stats = stats;
    this.trophies = trophies;
    this.transfers = transfers;
    this.sidelinedList = sidelinedList;
  }

  /**
   * Returns 0 because no field holds a file descriptor, which is the special content this bitmask
   * reports.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object other) {
    // The identity check returns true at once. Null or any non-Player falls through to false;
    // otherwise all 23 fields are compared one after another.
    if (this != other) {
      if (other instanceof Player) {
        Player player = (Player) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Lists
        // therefore match element by element, and Team and Country use their own equals.
        if (this.playerId == player.playerId && Intrinsics.areEqual(this.imagePath, player.imagePath)
            && Intrinsics.areEqual(this.commonName, player.commonName) && Intrinsics.areEqual(
            this.displayName, player.displayName) && Intrinsics.areEqual(this.firstname,
            player.firstname) && Intrinsics.areEqual(this.lastname, player.lastname) && Intrinsics.areEqual(
            this.fullname, player.fullname) && Intrinsics.areEqual(this.birthCountry,
            player.birthCountry) && Intrinsics.areEqual(this.birthDate, player.birthDate) && Intrinsics.areEqual(
            this.birthPlace, player.birthPlace) && Intrinsics.areEqual(this.countryId, player.countryId)
            && Intrinsics.areEqual(this.nationality, player.nationality) && Intrinsics.areEqual(
            this.teamId, player.teamId) && Intrinsics.areEqual(this.positionId,
            player.positionId) && Intrinsics.areEqual(this.height, player.height) && Intrinsics.areEqual(
            this.weight, player.weight) && Intrinsics.areEqual(this.positionType,
            player.positionType) && Intrinsics.areEqual(this.team, player.team) && Intrinsics.areEqual(
            this.country, player.country) && Intrinsics.areEqual(this.stats, player.stats)
            && Intrinsics.areEqual(this.trophies, player.trophies) && Intrinsics.areEqual(
            this.transfers, player.transfers) && Intrinsics.areEqual(this.sidelinedList,
            player.sidelinedList)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override public int hashCode() {
    // Each step adds a field's hash, or 0 for null, and multiplies by 31; int overflow wraps
    // silently. Example: playerId 5 has Long.hashCode 5, so result starts at 155, and a null
    // imagePath adds 0, making the next value 4805.
    int result = Long.hashCode(this.playerId) * 31;
    String imagePath = this.imagePath;
    result = (result + (imagePath != null ? imagePath.hashCode() : 0)) * 31;
    String commonName = this.commonName;
    result = (result + (commonName != null ? commonName.hashCode() : 0)) * 31;
    String displayName = this.displayName;
    result = (result + (displayName != null ? displayName.hashCode() : 0)) * 31;
    String firstname = this.firstname;
    result = (result + (firstname != null ? firstname.hashCode() : 0)) * 31;
    String lastname = this.lastname;
    result = (result + (lastname != null ? lastname.hashCode() : 0)) * 31;
    String fullname = this.fullname;
    result = (result + (fullname != null ? fullname.hashCode() : 0)) * 31;
    String birthCountry = this.birthCountry;
    result = (result + (birthCountry != null ? birthCountry.hashCode() : 0)) * 31;
    String birthDate = this.birthDate;
    result = (result + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
    String birthPlace = this.birthPlace;
    result = (result + (birthPlace != null ? birthPlace.hashCode() : 0)) * 31;
    Long countryId = this.countryId;
    result = (result + (countryId != null ? countryId.hashCode() : 0)) * 31;
    String nationality = this.nationality;
    result = (result + (nationality != null ? nationality.hashCode() : 0)) * 31;
    Long teamId = this.teamId;
    result = (result + (teamId != null ? teamId.hashCode() : 0)) * 31;
    Long positionId = this.positionId;
    result = (result + (positionId != null ? positionId.hashCode() : 0)) * 31;
    String height = this.height;
    result = (result + (height != null ? height.hashCode() : 0)) * 31;
    String weight = this.weight;
    result = (result + (weight != null ? weight.hashCode() : 0)) * 31;
    PositionType positionType = this.positionType;
    result = (result + (positionType != null ? positionType.hashCode() : 0)) * 31;
    Team team = this.team;
    result = (result + (team != null ? team.hashCode() : 0)) * 31;
    Country country = this.country;
    result = (result + (country != null ? country.hashCode() : 0)) * 31;
    List<Stat> stats = this.stats;
    result = (result + (stats != null ? stats.hashCode() : 0)) * 31;
    List<Trophy> trophies = this.trophies;
    result = (result + (trophies != null ? trophies.hashCode() : 0)) * 31;
    List<Transfer> transfers = this.transfers;
    result = (result + (transfers != null ? transfers.hashCode() : 0)) * 31;
    List<Sidelined> sidelinedList = this.sidelinedList;
    // The last field is added without a trailing multiply. Keep the fields here the same as those
    // in equals, so that equal players get equal hashes.
    return result + (sidelinedList != null ? sidelinedList.hashCode() : 0);
  }

  @Override public String toString() {
    // Builds a name=value listing of every field in declaration order. The builder, the last list
    // and the closing parenthesis are handed together to StringHelpers to finish the text.
    return StringHelpers.appendListAndString(StringHelpers.newBuilderWith("Player(playerId=")
            .append(this.playerId)
            .append(", imagePath=")
            .append(this.imagePath)
            .append(", commonName=")
            .append(this.commonName)
            .append(", displayName=")
            .append(this.displayName)
            .append(", firstname=")
            .append(this.firstname)
            .append(", lastname=")
            .append(this.lastname)
            .append(", fullname=")
            .append(this.fullname)
            .append(", birthcountry=")
            .append(this.birthCountry)
            .append(", birthdate=")
            .append(this.birthDate)
            .append(", birthplace=")
            .append(this.birthPlace)
            .append(", countryId=")
            .append(this.countryId)
            .append(", nationality=")
            .append(this.nationality)
            .append(", teamId=")
            .append(this.teamId)
            .append(", positionId=")
            .append(this.positionId)
            .append(", height=")
            .append(this.height)
            .append(", weight=")
            .append(this.weight)
            .append(", positionType=")
            .append(this.positionType)
            .append(", team=")
            .append(this.team)
            .append(", country=")
            .append(this.country)
            .append(", stats=")
            .append(this.stats)
            .append(", trophies=")
            .append(this.trophies)
            .append(", transfers=")
            .append(this.transfers)
            .append(", sidelinedList="), this.sidelinedList,
        ")");
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The order written here defines the format: first the id as a bare long, then nine strings
    // written directly, because Parcel.writeString accepts null and readString returns it.
    parcel.writeLong(this.playerId);
    parcel.writeString(this.imagePath);
    parcel.writeString(this.commonName);
    parcel.writeString(this.displayName);
    parcel.writeString(this.firstname);
    parcel.writeString(this.lastname);
    parcel.writeString(this.fullname);
    parcel.writeString(this.birthCountry);
    parcel.writeString(this.birthDate);
    parcel.writeString(this.birthPlace);
    // Nullable values are written as a presence flag (1/0) followed by the value.
    Long countryId = this.countryId;
    // For this slot the reader calls readInt and then readLong, so the helper must write the flag
    // 1 before the long. A null countryId writes only the 0 flag, and the reader then skips the
    // long.
    if (countryId != null) {
      StringHelpers.writeIntAndLong(parcel, 1, countryId);
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.nationality);
    Long teamId = this.teamId;
    if (teamId != null) {
      StringHelpers.writeIntAndLong(parcel, 1, teamId);
    } else {
      parcel.writeInt(0);
    }

    Long positionId = this.positionId;
    if (positionId != null) {
      StringHelpers.writeIntAndLong(parcel, 1, positionId);
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.height);
    parcel.writeString(this.weight);
    // Stored by constant name rather than ordinal, so reordering PositionType constants leaves the
    // encoding unchanged. Renaming or removing a constant makes Enum.valueOf fail on read.
    parcel.writeString(this.positionType.name());
    Team team = this.team;
    // A nested object gets a flag and then writes itself inline with flags 0. The creator calls
    // Team.CREATOR only after it reads a non-zero flag.
    if (team != null) {
      parcel.writeInt(1);
      team.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    Country country = this.country;
    if (country != null) {
      parcel.writeInt(1);
      country.writeToParcel(parcel, 0);
    } else {
      parcel.writeInt(0);
    }

    List<Stat> stats = this.stats;
    // A list is encoded as flag, size, then each element in order. Example: two stats give 1, 2,
    // stat0, stat1; an empty list gives 1, 0 and nothing more; null gives just 0.
    if (stats != null) {
      parcel.writeInt(1);
      parcel.writeInt(stats.size());
      // Elements are written without a null check, so every entry in these lists must be non-null.
      for (Stat stat : stats) {
        stat.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }

    List<Trophy> trophies = this.trophies;
    if (trophies != null) {
      parcel.writeInt(1);
      parcel.writeInt(trophies.size());
      for (Trophy trophy : trophies) {
        trophy.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }

    List<Transfer> transfers = this.transfers;
    if (transfers != null) {
      parcel.writeInt(1);
      parcel.writeInt(transfers.size());
      for (Transfer transfer : transfers) {
        transfer.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }

    List<Sidelined> sidelinedList = this.sidelinedList;
    if (sidelinedList != null) {
      parcel.writeInt(1);
      parcel.writeInt(sidelinedList.size());
      for (Sidelined sidelined : sidelinedList) {
        sidelined.writeToParcel(parcel, 0);
      }
    } else {
      parcel.writeInt(0);
    }
  }

  /**
   * Rebuilds a Player by reading each slot in the order writeToParcel wrote it. One mismatched
   * read shifts every read after it onto the wrong bytes.
   */
  public static final class PlayerParcelCreator implements Creator {
    @Override public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      long playerId = in.readLong();
      String imagePath = in.readString();
      String commonName = in.readString();
      String displayName = in.readString();
      String firstname = in.readString();
      String lastname = in.readString();
      String fullname = in.readString();
      String birthCountry = in.readString();
      String birthDate = in.readString();
      String birthPlace = in.readString();
      Long countryId;
      // A non-zero flag means a long follows. Zero means the field was null and nothing else was
      // written for it.
      if (in.readInt() != 0) {
        countryId = in.readLong();
      } else {
        countryId = null;
      }

      String nationality = in.readString();
      Long teamId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
      Long positionId = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
      String height = in.readString();
      String weight = in.readString();
      // Enum.valueOf throws if the stored name matches no PositionType constant. A parcel written
      // with a different set of constants therefore can't be read.
      PositionType positionType = Enum.valueOf(PositionType.class, in.readString());
      Team team = in.readInt() != 0 ? Team.CREATOR.createFromParcel(in) : null;
      Country country = in.readInt() != 0 ? Country.CREATOR.createFromParcel(in) : null;
      ArrayList<Stat> stats;
      if (in.readInt() != 0) {
        // The size read here sets both the list's initial capacity and the number of elements
        // read. For size 0 the loop does nothing, and the result is an empty, non-null list.
        int size = in.readInt();
        stats = new ArrayList<>(size);
        for (; size != 0; size--) {
          stats.add(Stat.CREATOR.createFromParcel(in));
        }
      } else {
        stats = null;
      }

      ArrayList<Trophy> trophies;
      if (in.readInt() != 0) {
        int size = in.readInt();
        trophies = new ArrayList<>(size);
        for (; size != 0; size--) {
          trophies.add(Trophy.CREATOR.createFromParcel(in));
        }
      } else {
        trophies = null;
      }

      ArrayList<Transfer> transfers;
      if (in.readInt() != 0) {
        int size = in.readInt();
        transfers = new ArrayList<>(size);
        for (; size != 0; size--) {
          transfers.add(Transfer.CREATOR.createFromParcel(in));
        }
      } else {
        transfers = null;
      }

      ArrayList<Sidelined> sidelinedList;
      if (in.readInt() != 0) {
        int size = in.readInt();
        sidelinedList = new ArrayList<>(size);
        for (; size != 0; size--) {
          sidelinedList.add(Sidelined.CREATOR.createFromParcel(in));
        }
      } else {
        sidelinedList = null;
      }

      return new Player(playerId, imagePath, commonName, displayName, firstname, lastname,
          fullname, birthCountry, birthDate, birthPlace, countryId, nationality, teamId,
          positionId, height, weight, positionType, team, country, stats, trophies, transfers,
          sidelinedList);
    }

    /**
     * Gives the framework a typed array when it reads arrays of players.
     */
    @Override public Object[] newArray(int size) {
      return new Player[size];
    }
  }

  /**
   * Android finds this public static field by its exact name when unparceling Player, so it must
   * keep the name CREATOR.
   */
  public static final Creator<Player> CREATOR = new PlayerParcelCreator();
}
