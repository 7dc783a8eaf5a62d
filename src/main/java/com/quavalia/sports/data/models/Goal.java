/*
 * Holds a record keyed by a long id and a required EventType, with nullable team, fixture, minute,
 * extra-minute, player, assist, reason and result fields; the superclass receives the id as a
 * decimal string. The record is flattened to a Parcel field by field in declaration order. Each
 * nullable Long is preceded by a presence flag, the Object-typed reason is written as a tagged
 * value, and the event type is written by constant name. GoalCreator reads everything back in
 * exactly that order. equals and hashCode cover all twelve fields, so two instances with the same
 * id but different minutes are unequal.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.EventType;

import kotlin.jvm.internal.Intrinsics;

public final class Goal extends AppModel {

    /**
     * Android reads this static CREATOR when rebuilding a Goal from a parcel.
     */
    public static final Parcelable.Creator<Goal> CREATOR = new GoalCreator();

    public final long goalId;
    public final String goalTeamId;
    public final Long goalExtraMinute;
    public final Long goalFixtureId;
    public final Long goalMinute;
    public final Long goalPlayerAssistId;
    public final String goalPlayerAssistName;
    public final Long goalPlayerId;
    public final String goalPlayerName;
    public final Object goalReason;
    public final String goalResult;
    public final EventType goalEventType;

    public Goal(long goalId, String goalTeamId, Long goalExtraMinute,
                Long goalFixtureId, Long goalMinute, Long goalPlayerAssistId,
                String goalPlayerAssistName, Long goalPlayerId, String goalPlayerName,
                Object goalReason, String goalResult, EventType eventType) {
        // The superclass gets the id as its decimal string, so 42 becomes "42".
        super(String.valueOf(goalId));
        // eventType is the only reference parameter that is null-checked. The check runs after the
        // super call because Java requires super to come first.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.goalId = goalId;
        this.goalTeamId = goalTeamId;
        this.goalExtraMinute = goalExtraMinute;
        this.goalFixtureId = goalFixtureId;
        this.goalMinute = goalMinute;
        this.goalPlayerAssistId = goalPlayerAssistId;
        this.goalPlayerAssistName = goalPlayerAssistName;
        this.goalPlayerId = goalPlayerId;
        this.goalPlayerName = goalPlayerName;
        this.goalReason = goalReason;
        this.goalResult = goalResult;
        this.goalEventType = eventType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(goalId);
        parcel.writeString(goalTeamId);
        // Each nullable Long is written either as flag 1 plus the value or as flag 0 alone. For
        // example, a null extra minute followed by fixture 7 writes 0, 1, 7L.
        if (goalExtraMinute != null) {
            parcel.writeInt(1);
            parcel.writeLong(goalExtraMinute);
        } else {
            parcel.writeInt(0);
        }
        if (goalFixtureId != null) {
            parcel.writeInt(1);
            parcel.writeLong(goalFixtureId);
        } else {
            parcel.writeInt(0);
        }
        if (goalMinute != null) {
            parcel.writeInt(1);
            parcel.writeLong(goalMinute);
        } else {
            parcel.writeInt(0);
        }
        if (goalPlayerAssistId != null) {
            parcel.writeInt(1);
            parcel.writeLong(goalPlayerAssistId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(goalPlayerAssistName);
        if (goalPlayerId != null) {
            parcel.writeInt(1);
            parcel.writeLong(goalPlayerId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(goalPlayerName);
        // goalReason is typed Object, so it goes through writeValue, which stores a type tag ahead
        // of the value so that readValue can rebuild it.
        parcel.writeValue(goalReason);
        parcel.writeString(goalResult);
        // The enum is written by name, not ordinal. Reading uses valueOf, which throws
        // IllegalArgumentException if the name matches no EventType constant.
        parcel.writeString(this.goalEventType.name());
    }

    public static final class GoalCreator implements Parcelable.Creator<Goal> {

        @Override
        public Goal createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so this list must mirror the write order in
            // writeToParcel exactly; any mismatch shifts every later read. The reason is restored
            // by readValue from the type tag written by writeValue, using the class loader passed
            // to it.
            return new Goal(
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
                    EventType.valueOf(in.readString()));
        }

        @Override
        public Goal[] newArray(int size) {
            return new Goal[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Goal) {
                Goal goal = (Goal) o;
                // The primitive goalId is compared with != first; the remaining fields go through
                // the null-tolerant Intrinsics.areEqual.
                if (this.goalId != goal.goalId ||
                        !Intrinsics.areEqual(goalTeamId, goal.goalTeamId) ||
                        !Intrinsics.areEqual(goalExtraMinute, goal.goalExtraMinute) ||
                        !Intrinsics.areEqual(goalFixtureId, goal.goalFixtureId) ||
                        !Intrinsics.areEqual(goalMinute, goal.goalMinute) ||
                        !Intrinsics.areEqual(goalPlayerAssistId, goal.goalPlayerAssistId) ||
                        !Intrinsics.areEqual(goalPlayerAssistName, goal.goalPlayerAssistName) ||
                        !Intrinsics.areEqual(goalPlayerId, goal.goalPlayerId) ||
                        !Intrinsics.areEqual(goalPlayerName, goal.goalPlayerName) ||
                        !Intrinsics.areEqual(goalReason, goal.goalReason) ||
                        !Intrinsics.areEqual(goalResult, goal.goalResult) ||
                        !Intrinsics.areEqual(goalEventType, goal.goalEventType)) {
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
        // Each field's hash is added and the running total is multiplied by 31, with null counting
        // as 0. With every other field null, the id's hash is multiplied by 31 eleven times before
        // the event type's hash is added, and int overflow wraps the result.
        int i = Long.hashCode(goalId) * 31;
        String str = goalTeamId;
        int i2 = 0;
        int i3 = (i + (str != null ? str.hashCode() : 0)) * 31;
        Long l = goalExtraMinute;
        int i4 = (i3 + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = goalFixtureId;
        int i5 = (i4 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = goalMinute;
        int i6 = (i5 + (l3 != null ? l3.hashCode() : 0)) * 31;
        Long l4 = goalPlayerAssistId;
        int i7 = (i6 + (l4 != null ? l4.hashCode() : 0)) * 31;
        String str2 = goalPlayerAssistName;
        int i8 = (i7 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Long l5 = goalPlayerId;
        int i9 = (i8 + (l5 != null ? l5.hashCode() : 0)) * 31;
        String str3 = goalPlayerName;
        int i10 = (i9 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Object obj = goalReason;
        int i11 = (i10 + (obj != null ? obj.hashCode() : 0)) * 31;
        String str4 = goalResult;
        int i12 = (i11 + (str4 != null ? str4.hashCode() : 0)) * 31;
        EventType eventType = goalEventType;
        if (eventType != null) {
            i2 = eventType.hashCode();
        }
        return i12 + i2;
    }

    @Override
    public String toString() {
        // Labels the fields without the goal prefix, for example id= and playerName=.
        return "Goal(id=" + this.goalId + ", teamId=" + this.goalTeamId + ", extraMinute=" + this.goalExtraMinute + ", fixtureId=" + this.goalFixtureId + ", minute=" + this.goalMinute + ", playerAssistId=" + this.goalPlayerAssistId + ", playerAssistName=" + this.goalPlayerAssistName + ", playerId=" + this.goalPlayerId + ", playerName=" + this.goalPlayerName + ", reason=" + this.goalReason + ", result=" + this.goalResult + ", eventType=" + this.goalEventType + ")";
    }
}
