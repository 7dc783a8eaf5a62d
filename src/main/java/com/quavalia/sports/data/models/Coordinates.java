/*
 * Holds a latitude and longitude as unparsed strings and passes them through a Parcel as two
 * strings, lat first. Equality and hashing work on the text, so "1.0" and "1.00" count as
 * different coordinates.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Coordinates implements Parcelable {
    public static final Parcelable.Creator<Coordinates> CREATOR = new CoordinatesCreator();
    public final String lat;
    public final String lon;

    public static final class CoordinatesCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Reads lat then lon, the order writeToParcel writes them; either may come back null.
            return new Coordinates(parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new Coordinates[i];
        }
    }

    public Coordinates(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Coordinates) {
                Coordinates coordinates = (Coordinates) obj;
                if (!Intrinsics.areEqual(this.lat, coordinates.lat) || !Intrinsics.areEqual(this.lon, coordinates.lon)) {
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
        String lat = this.lat;
        int i = 0;
        // With lat null and lon "a", the hash is 0*31 + "a".hashCode() = 97.
        int hashCode = (lat != null ? lat.hashCode() : 0) * 31;
        String lon = this.lon;
        if (lon != null) {
            i = lon.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelpers.newBuilderWith("Coordinates(lat=");
        builder.append(this.lat);
        builder.append(", lon=");
        return StringHelpers.appendTwoAndReturn(builder, this.lon, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.lat);
        parcel.writeString(this.lon);
    }
}
