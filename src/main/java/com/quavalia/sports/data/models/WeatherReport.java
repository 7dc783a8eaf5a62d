/*
 * Holds one immutable weather snapshot of seven text fields plus two temperatures, a wind and a
 * coordinate set, and moves it between Android components through Parcel. writeToParcel and
 * CREATOR.createFromParcel form one pair: the writer emits the seven strings in a fixed order and
 * then, for each of the four object fields, an int presence flag followed by that object's own
 * parcel data. The reader consumes exactly the same sequence. equals, hashCode and toString all
 * cover the eleven fields, so two reports built from the same values compare equal and land in the
 * same hash bucket.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Weather report model
 */
public final class WeatherReport implements Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later read, so strings land in the wrong
     * properties or a nested object reads a string's data.
     */
    public static final Creator<WeatherReport> CREATOR = new Creator<WeatherReport>() {
        @Override
        public WeatherReport createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Each of the four object fields is preceded by an int flag. A nonzero flag means the
            // nested object's data follows and is read by its own CREATOR, while 0 means nothing
            // follows and the field becomes null. String fields need no flag because readString
            // returns null for a string written as null.
            return new WeatherReport(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Temperature) (parcel.readInt() != 0 ? (Temperature) Temperature.CREATOR.createFromParcel(parcel) : null), (Temperature) (parcel.readInt() != 0 ? (Temperature) Temperature.CREATOR.createFromParcel(parcel) : null), (Wind) (parcel.readInt() != 0 ? (Wind) Wind.CREATOR.createFromParcel(parcel) : null), (Coordinates) (parcel.readInt() != 0 ? (Coordinates) Coordinates.CREATOR.createFromParcel(parcel) : null));
        }

        @Override
        public WeatherReport[] newArray(int size) {
            return new WeatherReport[size];
        }
    };
    /**
     * Every field is public, final and nullable: the constructor stores whatever it receives
     * without checks, so readers must handle null for each one.
     */
    public final String clouds;
    public final String code;
    public final Coordinates coordinates;
    public final String humidity;
    public final String icon;
    public final String pressure;
    public final Temperature temperature;
    public final Temperature temperatureCelsius;
    public final String type;
    public final String updatedAt;
    public final Wind wind;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The argument order here is the order createFromParcel passes its reads in, which differs
     * from the field declaration order above.
     */
    public WeatherReport(String code, String type, String icon, String clouds, String humidity, String pressure, String updatedAt, Temperature temperature, Temperature temperatureCelsius, Wind wind, Coordinates coordinates) {
        this.code = code;
        this.type = type;
        this.icon = icon;
        this.clouds = clouds;
        this.humidity = humidity;
        this.pressure = pressure;
        this.updatedAt = updatedAt;
        this.temperature = temperature;
        this.temperatureCelsius = temperatureCelsius;
        this.wind = wind;
        this.coordinates = coordinates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WeatherReport) {
                WeatherReport weatherReport = (WeatherReport) obj;
                // Compares field by field with Intrinsics.areEqual, which treats two nulls as
                // equal and otherwise calls equals, so nested Temperature, Wind and Coordinates
                // values compare by their own equals.
                if (!Intrinsics.areEqual((Object) this.code, (Object) weatherReport.code) || !Intrinsics.areEqual((Object) this.type, (Object) weatherReport.type) || !Intrinsics.areEqual((Object) this.icon, (Object) weatherReport.icon) || !Intrinsics.areEqual((Object) this.clouds, (Object) weatherReport.clouds) || !Intrinsics.areEqual((Object) this.humidity, (Object) weatherReport.humidity) || !Intrinsics.areEqual((Object) this.pressure, (Object) weatherReport.pressure) || !Intrinsics.areEqual((Object) this.updatedAt, (Object) weatherReport.updatedAt) || !Intrinsics.areEqual((Object) this.temperature, (Object) weatherReport.temperature) || !Intrinsics.areEqual((Object) this.temperatureCelsius, (Object) weatherReport.temperatureCelsius) || !Intrinsics.areEqual((Object) this.wind, (Object) weatherReport.wind) || !Intrinsics.areEqual((Object) this.coordinates, (Object) weatherReport.coordinates)) {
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
        String str = this.code;
        int i = 0;
        // Folds the fields in constructor order as h = (h + fieldHash) * 31, with 0 for a null
        // field and no multiply after the last one; a report with every field null hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.icon;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.clouds;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.humidity;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.pressure;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.updatedAt;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        Temperature temperature2 = this.temperature;
        int hashCode8 = (hashCode7 + (temperature2 != null ? temperature2.hashCode() : 0)) * 31;
        Temperature temperature3 = this.temperatureCelsius;
        int hashCode9 = (hashCode8 + (temperature3 != null ? temperature3.hashCode() : 0)) * 31;
        Wind wind2 = this.wind;
        int hashCode10 = (hashCode9 + (wind2 != null ? wind2.hashCode() : 0)) * 31;
        Coordinates coordinates2 = this.coordinates;
        if (coordinates2 != null) {
            i = coordinates2.hashCode();
        }
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeatherReport(code=");
        sb.append(this.code);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", clouds=");
        sb.append(this.clouds);
        sb.append(", humidity=");
        sb.append(this.humidity);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", temperatureCelcius=");
        sb.append(this.temperatureCelsius);
        sb.append(", wind=");
        sb.append(this.wind);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.code);
        parcel.writeString(this.type);
        parcel.writeString(this.icon);
        parcel.writeString(this.clouds);
        parcel.writeString(this.humidity);
        parcel.writeString(this.pressure);
        parcel.writeString(this.updatedAt);
        // The flag written before each object field is what createFromParcel tests with readInt()
        // != 0; nested objects are written with flags 0.
        Temperature temperature2 = this.temperature;
        if (temperature2 != null) {
            parcel.writeInt(1);
            temperature2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Temperature temperature3 = this.temperatureCelsius;
        if (temperature3 != null) {
            parcel.writeInt(1);
            temperature3.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Wind wind2 = this.wind;
        if (wind2 != null) {
            parcel.writeInt(1);
            wind2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Coordinates coordinates2 = this.coordinates;
        if (coordinates2 != null) {
            parcel.writeInt(1);
            coordinates2.writeToParcel(parcel, 0);
            // Returns early so the trailing writeInt(0) runs only when coordinates is null,
            // keeping exactly one flag per object field.
            return;
        }
        parcel.writeInt(0);
    }
}
