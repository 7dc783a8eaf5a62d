/*
 * Keeps four optional colour strings, a team colour and a kit colour for each of the local and
 * visitor sides, and moves them through a Parcel as four writeString calls read back in the same
 * order. The values are stored as given, with no parsing or validation, and equals and hashCode
 * compare them as plain text.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Colors implements Parcelable {
    public static final Parcelable.Creator<Colors> CREATOR = new ColorsCreator();
    public final String localTeamColor;
    public final String localTeamKitColor;
    public final String visitorTeamColor;
    public final String visitorTeamKitColor;

    public static final class ColorsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The order local colour, local kit, visitor colour, visitor kit must stay aligned
            // with writeToParcel; all four are strings, so a swap would compile and silently mix
            // the values.
            return new Colors(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new Colors[i];
        }
    }

    public Colors(String localTeamColor, String localTeamKitColor, String visitorTeamColor, String visitorTeamKitColor) {
        this.localTeamColor = localTeamColor;
        this.localTeamKitColor = localTeamKitColor;
        this.visitorTeamColor = visitorTeamColor;
        this.visitorTeamKitColor = visitorTeamKitColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Colors) {
                Colors colors = (Colors) obj;
                // Plain text comparison, so "#FFF" and "#ffffff" count as different colours.
                if (!Intrinsics.areEqual(this.localTeamColor, colors.localTeamColor) || !Intrinsics.areEqual(this.localTeamKitColor, colors.localTeamKitColor) || !Intrinsics.areEqual(this.visitorTeamColor, colors.visitorTeamColor) || !Intrinsics.areEqual(this.visitorTeamKitColor, colors.visitorTeamKitColor)) {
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
        String localTeamColor = this.localTeamColor;
        int i = 0;
        // Nulls add 0; with only visitorTeamKitColor set, the result equals that string's own
        // hashCode.
        int hashCode = (localTeamColor != null ? localTeamColor.hashCode() : 0) * 31;
        String localTeamKitColor = this.localTeamKitColor;
        int hashCode2 = (hashCode + (localTeamKitColor != null ? localTeamKitColor.hashCode() : 0)) * 31;
        String visitorTeamColor = this.visitorTeamColor;
        int hashCode3 = (hashCode2 + (visitorTeamColor != null ? visitorTeamColor.hashCode() : 0)) * 31;
        String visitorTeamKitColor = this.visitorTeamKitColor;
        if (visitorTeamKitColor != null) {
            i = visitorTeamKitColor.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Colors(localteamColor=");
        builder.append(this.localTeamColor);
        builder.append(", localteamKitColor=");
        builder.append(this.localTeamKitColor);
        builder.append(", visitorteamColor=");
        builder.append(this.visitorTeamColor);
        builder.append(", visitorteamKitColor=");
        return StringHelpers.appendTwoAndReturn(builder, this.visitorTeamKitColor, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel.writeString accepts null and readString returns it, so absent colours survive the
        // round trip without a presence flag.
        parcel.writeString(this.localTeamColor);
        parcel.writeString(this.localTeamKitColor);
        parcel.writeString(this.visitorTeamColor);
        parcel.writeString(this.visitorTeamKitColor);
    }
}
