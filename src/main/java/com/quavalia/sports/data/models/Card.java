/*
 * Immutable parcelable record keyed by a numeric cardId, holding team, player, timing and reason
 * data plus an event type. The constructor turns cardId into the inherited string identifier and
 * requires an EventType; every other field may be null. writeToParcel and CardCreator share a
 * fixed field order in which nullable longs carry a presence flag, reason goes through
 * Parcel.writeValue and the event type travels as its enum name. equals and hashCode cover all
 * nine fields.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.EventType;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Card extends AppModel {
    public static final Parcelable.Creator<Card> CREATOR = new CardCreator();
    public final long cardId;
    public final EventType eventType;
    public final Long extraMinute;
    public final Long fixtureId;
    public final Long minute;
    /**
     * Typed as Object and written with Parcel.writeValue, so it must be a type Parcel can marshal
     * or writeToParcel throws at write time.
     */
    public final Object reason;
    public final String teamId;
    public final Long playerId;
    public final String playerName;

    public static final class CardCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The nine reads mirror writeToParcel one for one; Enum.valueOf throws
            // IllegalArgumentException when the stored name matches no EventType constant.
            return new Card(parcel.readLong(), parcel.readString(), parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readString(), parcel.readValue(Object.class.getClassLoader()), Enum.valueOf(EventType.class, parcel.readString()));
        }

        @Override
        public Object[] newArray(int i) {
            return new Card[i];
        }
    }

    public Card(long cardId, String teamId, Long extraMinute, Long fixtureId, Long minute, Long playerId, String playerName, Object reason, EventType eventType) {
        // The identifier is the decimal text of cardId, so cardId 42 becomes "42" and two cards
        // with the same cardId share an identifier.
        super(String.valueOf(cardId));
        // eventType is the only argument rejected when null, which matters because writeToParcel
        // calls name() on it without a check.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.cardId = cardId;
        this.teamId = teamId;
        this.extraMinute = extraMinute;
        this.fixtureId = fixtureId;
        this.minute = minute;
        this.playerId = playerId;
        this.playerName = playerName;
        this.reason = reason;
        this.eventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Card) {
                Card card = (Card) obj;
                // cardId is a primitive compared with !=; every other field goes through areEqual,
                // which treats two nulls as equal.
                if (this.cardId != card.cardId || !Intrinsics.areEqual(this.teamId, card.teamId) || !Intrinsics.areEqual(this.extraMinute, card.extraMinute) || !Intrinsics.areEqual(this.fixtureId, card.fixtureId) || !Intrinsics.areEqual(this.minute, card.minute) || !Intrinsics.areEqual(this.playerId, card.playerId) || !Intrinsics.areEqual(this.playerName, card.playerName) || !Intrinsics.areEqual(this.reason, card.reason) || !Intrinsics.areEqual(this.eventType, card.eventType)) {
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
        // Same 31-multiplier chain as the other models, seeded with Long.hashCode(cardId); each
        // null field adds 0 before the next multiplication.
        int hashCode = Long.hashCode(this.cardId) * 31;
        String teamId = this.teamId;
        int i = 0;
        int hashCode2 = (hashCode + (teamId != null ? teamId.hashCode() : 0)) * 31;
        Long extraMinute = this.extraMinute;
        int hashCode3 = (hashCode2 + (extraMinute != null ? extraMinute.hashCode() : 0)) * 31;
        Long fixtureId = this.fixtureId;
        int hashCode4 = (hashCode3 + (fixtureId != null ? fixtureId.hashCode() : 0)) * 31;
        Long minute = this.minute;
        int hashCode5 = (hashCode4 + (minute != null ? minute.hashCode() : 0)) * 31;
        Long playerId = this.playerId;
        int hashCode6 = (hashCode5 + (playerId != null ? playerId.hashCode() : 0)) * 31;
        String playerName = this.playerName;
        int hashCode7 = (hashCode6 + (playerName != null ? playerName.hashCode() : 0)) * 31;
        Object reason = this.reason;
        int hashCode8 = (hashCode7 + (reason != null ? reason.hashCode() : 0)) * 31;
        EventType eventType = this.eventType;
        if (eventType != null) {
            i = eventType.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Card(id=");
        builder.append(this.cardId);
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
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // cardId and teamId go out without flags: writeLong for the primitive and writeString for
        // the team, since writeString already encodes null.
        parcel.writeLong(this.cardId);
        parcel.writeString(this.teamId);
        // Nullable values are written as a presence flag followed by the value.
        Long extraMinute = this.extraMinute;
        if (extraMinute != null) {
            StringHelpers.writeIntAndLong(parcel, 1, extraMinute);
        } else {
            parcel.writeInt(0);
        }
        Long fixtureId = this.fixtureId;
        if (fixtureId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, fixtureId);
        } else {
            parcel.writeInt(0);
        }
        Long minute = this.minute;
        if (minute != null) {
            StringHelpers.writeIntAndLong(parcel, 1, minute);
        } else {
            parcel.writeInt(0);
        }
        Long playerId = this.playerId;
        if (playerId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, playerId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.playerName);
        // writeValue stores a type tag ahead of the value, so readValue can restore reason,
        // including null, without a separate presence flag.
        parcel.writeValue(this.reason);
        // Written by name rather than ordinal, so reordering EventType constants keeps the round
        // trip intact while renaming one makes createFromParcel throw.
        parcel.writeString(this.eventType.name());
    }
}
