/*
 * Holds one substitution record as an immutable value that compares by value and round-trips
 * through an Android Parcel. writeToParcel and SubstitutionCreator.createFromParcel share a fixed
 * field order: the primitive id comes first with no flag, and strings go through writeString. Each
 * nullable Long or Boolean sits behind an int presence flag, so both sides must change together.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Substitution implements Parcelable {
    /**
     * Android finds this field by name to rebuild Substitution instances from a Parcel.
     */
    public static final Parcelable.Creator<Substitution> CREATOR = new SubstitutionCreator();

    /**
     * A primitive long, so it is never null. It is compared with == and parcelled first with no
     * presence flag.
     */
    public final long substitutionId;

    /**
     * Unlike the numeric ids, teamId is a String, so it is parcelled with writeString rather than
     * behind a flag.
     */
    public final String teamId;

    public final Long fixtureId;

    public final Long extraMinute;

    /**
     * May be null, true or false. The parcel encodes it as a presence int followed by 1 or 0.
     */
    public final Boolean injured;

    public final Long minute;

    public final Long playerInId;

    public final String playerInName;

    public final Long playerOutId;

    public final String playerOutName;

    public final String type;

    /**
     * Stores the arguments as given with no checks. SubstitutionCreator supplies values read from
     * the parcel in this parameter order.
     */
    public Substitution(long substitutionId, String teamId, Long fixtureId, Long extraMinute, Boolean injured, Long minute, Long playerInId, String playerInName, Long playerOutId, String playerOutName, String type) {
        this.substitutionId = substitutionId;
        this.teamId = teamId;
        this.fixtureId = fixtureId;
        this.extraMinute = extraMinute;
        this.injured = injured;
        this.minute = minute;
        this.playerInId = playerInId;
        this.playerInName = playerInName;
        this.playerOutId = playerOutId;
        this.playerOutName = playerOutName;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Substitution) {
                Substitution substitution = (Substitution) other;
                // Uses == for the primitive id and the null-safe Intrinsics.areEqual for every
                // other field, so a null matches only a null.
                if (this.substitutionId == substitution.substitutionId && Intrinsics.areEqual(this.teamId, substitution.teamId) && Intrinsics.areEqual(this.fixtureId, substitution.fixtureId) && Intrinsics.areEqual(this.extraMinute, substitution.extraMinute) && Intrinsics.areEqual(this.injured, substitution.injured) && Intrinsics.areEqual(this.minute, substitution.minute) && Intrinsics.areEqual(this.playerInId, substitution.playerInId) && Intrinsics.areEqual(this.playerInName, substitution.playerInName) && Intrinsics.areEqual(this.playerOutId, substitution.playerOutId) && Intrinsics.areEqual(this.playerOutName, substitution.playerOutName) && Intrinsics.areEqual(this.type, substitution.type)) {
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
        // Seeds the total with Long.hashCode of the id times 31. For each later field it adds that
        // field's hash, or 0 when null, and multiplies by 31, with no multiply after type. With id
        // 5 and every other field null the result is 5 × 31^10, wrapped to int.
        int result = Long.hashCode(this.substitutionId) * 31;
        String teamId = this.teamId;
        result = (result + (teamId != null ? teamId.hashCode() : 0)) * 31;
        Long fixtureId = this.fixtureId;
        result = (result + (fixtureId != null ? fixtureId.hashCode() : 0)) * 31;
        Long extraMinute = this.extraMinute;
        result = (result + (extraMinute != null ? extraMinute.hashCode() : 0)) * 31;
        Boolean injured = this.injured;
        result = (result + (injured != null ? injured.hashCode() : 0)) * 31;
        Long minute = this.minute;
        result = (result + (minute != null ? minute.hashCode() : 0)) * 31;
        Long playerInId = this.playerInId;
        result = (result + (playerInId != null ? playerInId.hashCode() : 0)) * 31;
        String playerInName = this.playerInName;
        result = (result + (playerInName != null ? playerInName.hashCode() : 0)) * 31;
        Long playerOutId = this.playerOutId;
        result = (result + (playerOutId != null ? playerOutId.hashCode() : 0)) * 31;
        String playerOutName = this.playerOutName;
        result = (result + (playerOutName != null ? playerOutName.hashCode() : 0)) * 31;
        String type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Substitution(" + "id=" + this.substitutionId + ", teamId=" + this.teamId + ", fixtureId=" + this.fixtureId + ", extraMinute=" + this.extraMinute + ", injuried=" + this.injured + ", minute=" + this.minute + ", playerInId=" + this.playerInId + ", playerInName=" + this.playerInName + ", playerOutId=" + this.playerOutId + ", playerOutName=" + this.playerOutName + ", " + "type=" + this.type + ')';
    }

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() { return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The id goes first and unflagged because it cannot be null.
        parcel.writeLong(this.substitutionId);
        parcel.writeString(this.teamId);
        if (this.fixtureId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.fixtureId);
        } else {
            parcel.writeInt(0);
        }

        if (this.extraMinute != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.extraMinute);
        } else {
            parcel.writeInt(0);
        }
        // true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        if (this.injured != null) {
            parcel.writeInt(1);
            parcel.writeInt(this.injured ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }

        if (this.minute != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.minute);
        } else {
            parcel.writeInt(0);
        }

        if (this.playerInId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.playerInId);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.playerInName);
        if (this.playerOutId != null) {
            parcel.writeInt(1);
            parcel.writeLong(this.playerOutId);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.playerOutName);
        parcel.writeString(this.type);
    }

    public static final class SubstitutionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, which matches the order writeToParcel writes
            // in. For injured, the first int is the presence flag and the second int becomes the
            // Boolean, with non-zero meaning true. A zero flag gives null and reads nothing
            // further.
            Substitution substitution = new Substitution(in.readLong(), in.readString(), in.readInt() != 0 ? in.readLong() : null, in.readInt() != 0 ? in.readLong() : null, in.readInt() != 0 ? (in.readInt() != 0) : null, in.readInt() != 0 ? in.readLong() : null, in.readInt() != 0 ? in.readLong() : null, in.readString(), in.readInt() != 0 ? in.readLong() : null, in.readString(), in.readString());
            return substitution;
        }

        /**
         * Supplies a typed, null-filled array when Android unparcels Substitution arrays.
         */
        @Override
        public Object[] newArray(int size) {
            return new Substitution[size];
        }
    }
}
