/*
 * Holds three optional official ids and moves them across an Android Parcel. writeToParcel emits
 * each id as a presence int followed, when non-null, by the long, and AssistantsCreator reads them
 * back in the same first, second, fourth order, so the two methods must change together. equals
 * and hashCode compare the three boxed values, with null treated as a value of its own.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Assistants implements Parcelable {
    /**
     * The Android framework looks up this public static field by the name CREATOR when it rebuilds
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<Assistants> CREATOR = new AssistantsCreator();
    public final Long firstAssistantId;
    public final Long fourthOfficialId;
    public final Long secondAssistantId;

    public static final class AssistantsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Each flag read decides whether the following long is consumed; reading a long where
            // only a 0 flag was written would shift every later field.
            return new Assistants(parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? parcel.readLong() : null);
        }

        @Override
        public Object[] newArray(int i) {
            return new Assistants[i];
        }
    }

    /**
     * Argument order matches the parcel order, not the field declaration order, which lists the
     * fourth official before the second assistant.
     */
    public Assistants(Long firstAssistantId, Long secondAssistantId, Long fourthOfficialId) {
        this.firstAssistantId = firstAssistantId;
        this.secondAssistantId = secondAssistantId;
        this.fourthOfficialId = fourthOfficialId;
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Assistants) {
                Assistants assistants = (Assistants) obj;
                // Intrinsics.areEqual treats two nulls as equal, so objects with a null in the
                // same slot still compare equal.
                if (!Intrinsics.areEqual(this.firstAssistantId, assistants.firstAssistantId) || !Intrinsics.areEqual(this.secondAssistantId, assistants.secondAssistantId) || !Intrinsics.areEqual(this.fourthOfficialId, assistants.fourthOfficialId)) {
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
        Long firstAssistantId = this.firstAssistantId;
        int i = 0;
        // A null id contributes 0; for ids 1, null, 2 the result is ((1*31)+0)*31+2 = 963.
        int hashCode = (firstAssistantId != null ? firstAssistantId.hashCode() : 0) * 31;
        Long secondAssistantId = this.secondAssistantId;
        int hashCode2 = (hashCode + (secondAssistantId != null ? secondAssistantId.hashCode() : 0)) * 31;
        Long fourthOfficialId = this.fourthOfficialId;
        if (fourthOfficialId != null) {
            i = fourthOfficialId.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Assistants(firstAssistantId=");
        builder.append(this.firstAssistantId);
        builder.append(", secondAssistantId=");
        builder.append(this.secondAssistantId);
        builder.append(", fourthOfficialId=");
        builder.append(this.fourthOfficialId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Nullable values are written as a presence flag followed by the value.
        Long firstAssistantId = this.firstAssistantId;
        if (firstAssistantId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, firstAssistantId);
        } else {
            parcel.writeInt(0);
        }
        Long secondAssistantId = this.secondAssistantId;
        if (secondAssistantId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, secondAssistantId);
        } else {
            parcel.writeInt(0);
        }
        Long fourthOfficialId = this.fourthOfficialId;
        if (fourthOfficialId != null) {
            StringHelpers.writeIntAndLong(parcel, 1, fourthOfficialId);
        } else {
            parcel.writeInt(0);
        }
    }
}
