/*
 * Holds the data of one event as a value object that can travel through an Android Parcel.
 * writeToParcel and ParcelCreator.createFromParcel share one positional layout and must change
 * together. Nullable numbers are written as an int presence flag, followed by the value only when
 * it is present. equals and hashCode both cover every field, so they stay consistent with each
 * other.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;

import com.quavalia.sports.data.models.enums.EventType;

import kotlin.jvm.internal.Intrinsics;

public final class Event extends AppModel {
    public final long eventId;
    public final String teamId;
    public final Long extraMinute;
    public final Long fixtureId;
    public final Long minute;
    public final Long playerId;
    public final String playerName;
    public final Long relatedPlayerId;
    public final String relatedPlayerName;
    public final Object reason;
    public final String result;
    public final EventType eventType;
    /**
     * isHomeEvent is the only non-final field, and it takes part in equals and hashCode. Changing
     * it while the Event sits in a hash-based set or map leaves the entry stored under a stale
     * hash.
     */
    public Boolean isHomeEvent;
    /**
     * Android looks up this public static field to rebuild Events from a Parcel, so it must match
     * writeToParcel field for field.
     */
    public static final Parcelable.Creator<Event> CREATOR = new ParcelCreator();

    public Event(long eventId, String teamId, Long extraMinute, Long fixtureId, Long minute, Long playerId, String playerName, Long relatedPlayerId, String relatedPlayerName, Object reason, String result, EventType eventType, Boolean isHomeEvent) {
        // The base id is the decimal text of eventId, so eventId 42 gives AppModel the id "42".
        super(String.valueOf(eventId));
        // eventType is the only argument rejected when null. writeToParcel relies on this when it
        // calls eventType.name(). Every other reference argument may be null.
        Intrinsics.checkNotNullParameter(eventType, "eventType");

        this.eventId = eventId;
        this.teamId = teamId;
        this.extraMinute = extraMinute;
        this.fixtureId = fixtureId;
        this.minute = minute;
        this.playerId = playerId;
        this.playerName = playerName;
        this.relatedPlayerId = relatedPlayerId;
        this.relatedPlayerName = relatedPlayerName;
        this.reason = reason;
        this.result = result;
        this.eventType = eventType;
        this.isHomeEvent = isHomeEvent;
    }

  @Override
  public int describeContents() {
      // No file descriptors are written, so the contents bitmask is 0.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // An identical reference returns true at once. Otherwise the other object must be an Event
      // and all thirteen fields must match, where Intrinsics.areEqual counts two nulls as equal.
      if (this != other) {
         if (other instanceof Event) {
            Event event = (Event)other;
            // reason is compared with its own equals, so how that field matches depends on the
            // runtime type stored in it.
            if (this.eventId == event.eventId && Intrinsics.areEqual(this.teamId, event.teamId) && Intrinsics.areEqual(this.extraMinute, event.extraMinute) && Intrinsics.areEqual(this.fixtureId, event.fixtureId) && Intrinsics.areEqual(this.minute, event.minute) && Intrinsics.areEqual(this.playerId, event.playerId) && Intrinsics.areEqual(this.playerName, event.playerName) && Intrinsics.areEqual(this.relatedPlayerId, event.relatedPlayerId) && Intrinsics.areEqual(this.relatedPlayerName, event.relatedPlayerName) && Intrinsics.areEqual(this.reason, event.reason) && Intrinsics.areEqual(this.result, event.result) && Intrinsics.areEqual(this.eventType, event.eventType) && Intrinsics.areEqual(this.isHomeEvent, event.isHomeEvent)) {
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
      // Computes the usual fold h = h * 31 + next over the fields in declaration order, starting
      // from Long.hashCode(eventId) (5 gives 5). A null field adds 0, and int overflow wraps. Any
      // field added to equals must be added here as well.
      int idHash = Long.hashCode(this.eventId) * 31;
      String teamIdValue = this.teamId;
      int homeEventHash = 0;
      int teamIdHash;
      if (teamIdValue != null) {
         teamIdHash = teamIdValue.hashCode();
      } else {
         teamIdHash = 0;
      }

      Long number = this.extraMinute;
      int extraMinuteHash;
      if (number != null) {
         extraMinuteHash = number.hashCode();
      } else {
         extraMinuteHash = 0;
      }

      number = this.fixtureId;
      int fixtureIdHash;
      if (number != null) {
         fixtureIdHash = number.hashCode();
      } else {
         fixtureIdHash = 0;
      }

      number = this.minute;
      int minuteHash;
      if (number != null) {
         minuteHash = number.hashCode();
      } else {
         minuteHash = 0;
      }

      number = this.playerId;
      int playerIdHash;
      if (number != null) {
         playerIdHash = number.hashCode();
      } else {
         playerIdHash = 0;
      }

      String text = this.playerName;
      int playerNameHash;
      if (text != null) {
         playerNameHash = text.hashCode();
      } else {
         playerNameHash = 0;
      }

      number = this.relatedPlayerId;
      int relatedPlayerIdHash;
      if (number != null) {
         relatedPlayerIdHash = number.hashCode();
      } else {
         relatedPlayerIdHash = 0;
      }

      text = this.relatedPlayerName;
      int relatedPlayerNameHash;
      if (text != null) {
         relatedPlayerNameHash = text.hashCode();
      } else {
         relatedPlayerNameHash = 0;
      }

      Object reasonValue = this.reason;
      int reasonHash;
      if (reasonValue != null) {
         reasonHash = reasonValue.hashCode();
      } else {
         reasonHash = 0;
      }

      text = this.result;
      int resultHash;
      if (text != null) {
         resultHash = text.hashCode();
      } else {
         resultHash = 0;
      }

      EventType type = this.eventType;
      int eventTypeHash;
      if (type != null) {
         eventTypeHash = type.hashCode();
      } else {
         eventTypeHash = 0;
      }

      // Boolean.hashCode gives 1231 for true and 1237 for false, so a null isHomeEvent (0) hashes
      // apart from both.
      Boolean homeEvent = this.isHomeEvent;
      if (homeEvent != null) {
         homeEventHash = homeEvent.hashCode();
      }

      // Reading from the innermost bracket outward, the order is eventId, teamId, extraMinute,
      // fixtureId, minute, playerId, playerName, relatedPlayerId, relatedPlayerName, reason,
      // result, then eventType and isHomeEvent.
      return (resultHash + (reasonHash + (relatedPlayerNameHash + (relatedPlayerIdHash + (playerNameHash + (playerIdHash + (minuteHash + (fixtureIdHash + (extraMinuteHash + (teamIdHash + idHash) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + eventTypeHash) * 31 + homeEventHash;
   }

   @Override
   public String toString() {
      // Produces text such as "Event(id=7, teamId=null, ...)", since StringBuilder.append prints a
      // null as "null".
      StringBuilder builder = StringHelpers.newBuilderWith("Event(id=");
      builder.append(this.eventId);
      builder.append(", teamId=");
      builder.append(this.teamId);
      builder.append(", extraMinute=");
      builder.append(this.extraMinute);
      builder.append(", fixtureId=");
      builder.append(this.fixtureId);
      builder.append(", minute=");
      builder.append(this.minute);
      builder.append(", playerId=");
      builder.append(this.playerId);
      builder.append(", playerName=");
      builder.append(this.playerName);
      builder.append(", relatedPlayerId=");
      builder.append(this.relatedPlayerId);
      builder.append(", relatedPlayerName=");
      builder.append(this.relatedPlayerName);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", result=");
      builder.append(this.result);
      builder.append(", eventType=");
      builder.append(this.eventType);
      builder.append(", isHomeEvent=");
      builder.append(this.isHomeEvent);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Each nullable Long is written as an int flag, 0 for absent or 1 for present, with the long
      // following only when present. writeString carries null strings itself. createFromParcel
      // reads these in exactly this order.
      parcel.writeLong(this.eventId);
      parcel.writeString(this.teamId);
      Long value = this.extraMinute;
      if (value != null) {
         StringHelpers.writeIntAndLong(parcel, 1, value);
      } else {
         parcel.writeInt(0);
      }

      value = this.fixtureId;
      if (value != null) {
         StringHelpers.writeIntAndLong(parcel, 1, value);
      } else {
         parcel.writeInt(0);
      }

      value = this.minute;
      if (value != null) {
         StringHelpers.writeIntAndLong(parcel, 1, value);
      } else {
         parcel.writeInt(0);
      }

      value = this.playerId;
      if (value != null) {
         StringHelpers.writeIntAndLong(parcel, 1, value);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.playerName);
      value = this.relatedPlayerId;
      if (value != null) {
         StringHelpers.writeIntAndLong(parcel, 1, value);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeString(this.relatedPlayerName);
      // writeValue tags the value with its type, so reason can hold any object Parcel supports. An
      // unsupported type makes the write throw.
      parcel.writeValue(this.reason);
      parcel.writeString(this.result);
      // The enum is stored by its constant name. On reading, Enum.valueOf throws
      // IllegalArgumentException for a name that is not in EventType.
      parcel.writeString(this.eventType.name());
      Boolean homeEvent = this.isHomeEvent;
      if (homeEvent != null) {
         // The value is written as two ints: the presence flag, then 1 for true or 0 for false.
         parcel.writeInt(1);
         parcel.writeInt(homeEvent ? 1 : 0);
      } else {
         parcel.writeInt(0);
      }

   }

   public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            Event event;
            // Java evaluates constructor arguments left to right, so these reads consume the
            // parcel in the order writeToParcel wrote it. Each ternary reads the long only after a
            // non-zero flag, and the last one reads the second int for isHomeEvent.
            event = new Event(
                    in.readLong(),
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readString(),
                    in.readInt() != 0 ? in.readLong() : null,
                    in.readString(),
                    in.readValue(Object.class.getClassLoader()),
                    in.readString(),
                    Enum.valueOf(EventType.class, in.readString()),
                    in.readInt() != 0 ? in.readInt() != 0 : null
           );
            return event;
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            return new Event[size];
        }
   }
}
