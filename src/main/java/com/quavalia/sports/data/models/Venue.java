/*
 * Stores a venue's numeric id, image path, name, surface, optional capacity, address, coordinates
 * and city, keyed in AppModel by the id's decimal string. Equality and hashing cover all eight
 * fields. The Parcel layout writes the id first, then three strings, then capacity behind an int
 * presence flag, then three more strings. VenueCreator reads them back in that order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Venue extends AppModel {
    public static final Parcelable.Creator<Venue> CREATOR = new VenueCreator();
    public final long id;
    public final String imagePath;
    public final String name;
    public final String surface;
    public final Long capacity;
    public final String address;
    public final String coordinates;
    public final String city;

    public Venue(long id, String imagePath, String name, String surface, Long capacity, String address, String coordinates, String city) {
        // The key is the id as text, so venue 305 gets the key "305".
        super(String.valueOf(id));
        this.id = id;
        this.imagePath = imagePath;
        this.name = name;
        this.surface = surface;
        this.capacity = capacity;
        this.address = address;
        this.coordinates = coordinates;
        this.city = city;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Venue) {
                Venue venue = (Venue) other;
                if (this.id == venue.id && Intrinsics.areEqual(this.imagePath, venue.imagePath) && Intrinsics.areEqual(this.name, venue.name) && Intrinsics.areEqual(this.surface, venue.surface) && Intrinsics.areEqual(this.capacity, venue.capacity) && Intrinsics.areEqual(this.address, venue.address) && Intrinsics.areEqual(this.coordinates, venue.coordinates) && Intrinsics.areEqual(this.city, venue.city)) {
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
        // cityHash first holds the id's hash to seed the result. It is then reset to 0 so it can
        // carry the city's hash, which stays 0 when city is null.
        int cityHash = Long.hashCode(this.id);
        int idPart = cityHash * 31;
        String text = this.imagePath;
        cityHash = 0;
        int result = (idPart + (text != null ? text.hashCode() : 0)) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.surface;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long capacity = this.capacity;
        result = (result + (capacity != null ? capacity.hashCode() : 0)) * 31;
        text = this.address;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.coordinates;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.city;
        if (text != null) {
            cityHash = text.hashCode();
        }

        return result + cityHash;
    }

    @Override
    public String toString() {
        return "Venue(id=" + this.id + ", imagePath=" + this.imagePath + ", name=" + this.name + ", surface=" + this.surface + ", capacity=" + this.capacity + ", address=" + this.address + ", coordinates=" + this.coordinates + ", city=" + this.city + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // id is primitive and goes first with no flag. Only capacity, a nullable Long, needs a
        // flag, since writeString handles null strings itself.
        parcel.writeLong(this.id);
        parcel.writeString(this.imagePath);
        parcel.writeString(this.name);
        parcel.writeString(this.surface);
        Long capacity = this.capacity;
        if (capacity != null) {
            parcel.writeInt(1);
            parcel.writeLong(capacity);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.address);
        parcel.writeString(this.coordinates);
        parcel.writeString(this.city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class VenueCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Arguments are read left to right: id, imagePath, name and surface, then the capacity
            // flag and value, then address, coordinates and city. Reordering either this or
            // writeToParcel would misalign every later read.
            return new Venue(in.readLong(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readString(), in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new Venue[size];
        }
    }
}
