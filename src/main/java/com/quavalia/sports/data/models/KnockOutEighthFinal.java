/*
 * Groups four required Fixture values and a required KnockOutHandType into one Parcelable item
 * whose superclass id is built from the hand type alone. writeToParcel writes the four fixtures in
 * order through their own writeToParcel, then writes the hand type's name. The creator reads four
 * fixtures back through Fixture.CREATOR before reading the name. equals and hashCode compare the
 * fixtures through Fixture's own methods, plus the hand type.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.custom.KnockOutHandType;

import kotlin.jvm.internal.Intrinsics;

public final class KnockOutEighthFinal extends AppModel {

    /**
     * Android reads this static CREATOR to rebuild the item from a parcel.
     */
    public static final Parcelable.Creator<KnockOutEighthFinal> CREATOR = new KnockOutEighthFinalCreator();
    public final Fixture firstFixture;
    public final Fixture fourthFixture;
    public final KnockOutHandType handType;
    public final Fixture secondFixture;
    public final Fixture thirdFixture;

    public KnockOutEighthFinal(Fixture fixture1, Fixture fixture2, Fixture fixture3,
                               Fixture fixture4, KnockOutHandType knockOutHandType) {
        // The id is "4" followed by the hand type's ordinal, so ordinal 0 gives "40" and ordinal 1
        // gives "41". Two instances with the same hand type therefore share an id whatever their
        // fixtures are.
        super("4" + knockOutHandType.ordinal());
        Intrinsics.checkNotNullParameter(fixture1, "fixture1");
        Intrinsics.checkNotNullParameter(fixture2, "fixture2");
        Intrinsics.checkNotNullParameter(fixture3, "fixture3");
        Intrinsics.checkNotNullParameter(fixture4, "fixture4");
        Intrinsics.checkNotNullParameter(knockOutHandType, "knockOutHandType");
        // fixture1 maps to firstFixture and so on through fixture4 to fourthFixture, and this is
        // also the order used in the parcel.
        this.firstFixture = fixture1;
        this.secondFixture = fixture2;
        this.thirdFixture = fixture3;
        this.fourthFixture = fixture4;
        this.handType = knockOutHandType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // No presence flags are written because all four fixtures are required. Each fixture's
        // layout must be read back exactly by Fixture.CREATOR, or the next fixture starts at the
        // wrong offset.
        this.firstFixture.writeToParcel(parcel, 0);
        this.secondFixture.writeToParcel(parcel, 0);
        this.thirdFixture.writeToParcel(parcel, 0);
        this.fourthFixture.writeToParcel(parcel, 0);
        // The hand type is written by name. KnockOutHandType.valueOf throws
        // IllegalArgumentException if the name read back matches no constant.
        parcel.writeString(this.handType.name());
    }

    public static final class KnockOutEighthFinalCreator implements Parcelable.Creator<KnockOutEighthFinal> {

        @Override
        public KnockOutEighthFinal createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are evaluated left to right, so the four creator calls consume the
            // fixtures in the order they were written.
            return new KnockOutEighthFinal(Fixture.CREATOR.createFromParcel(in),
                            Fixture.CREATOR.createFromParcel(in),
                            Fixture.CREATOR.createFromParcel(in),
                            Fixture.CREATOR.createFromParcel(in),
                            KnockOutHandType.valueOf(in.readString()));
        }

        @Override
        public KnockOutEighthFinal[] newArray(int size) {
            return new KnockOutEighthFinal[size];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KnockOutEighthFinal) {
                KnockOutEighthFinal knockOutEighthFinal = (KnockOutEighthFinal) o;
                if (!Intrinsics.areEqual(firstFixture, knockOutEighthFinal.firstFixture) || !Intrinsics.areEqual(secondFixture, knockOutEighthFinal.secondFixture) || !Intrinsics.areEqual(thirdFixture, knockOutEighthFinal.thirdFixture) || !Intrinsics.areEqual(fourthFixture, knockOutEighthFinal.fourthFixture) || !Intrinsics.areEqual(handType, knockOutEighthFinal.handType)) {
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
        Fixture fixture = firstFixture;
        int i = 0;
        // Uses a fold with 31 in which the hand type's hash is added last.
        int i2 = (fixture != null ? fixture.hashCode() : 0) * 31;
        Fixture fixture2 = secondFixture;
        int i3 = (i2 + (fixture2 != null ? fixture2.hashCode() : 0)) * 31;
        Fixture fixture3 = thirdFixture;
        int i4 = (i3 + (fixture3 != null ? fixture3.hashCode() : 0)) * 31;
        Fixture fixture4 = fourthFixture;
        int i5 = (i4 + (fixture4 != null ? fixture4.hashCode() : 0)) * 31;
        KnockOutHandType knockOutHandType = handType;
        if (knockOutHandType != null) {
            i = knockOutHandType.hashCode();
        }
        return i5 + i;
    }

    @Override
    public String toString() {
        return "KnockOutEighthFinal(fixture1=" + this.firstFixture + ", fixture2=" + this.secondFixture + ", fixture3=" + this.thirdFixture + ", fixture4=" + this.fourthFixture + ", knockOutHandType=" + this.handType + ")";
    }
}
