/*
 * Represents one country as an immutable value that Android can pass between components through a
 * Parcel, and that compares, hashes and prints by all 21 of its fields. The constructor takes the
 * data, requires the three enum fields to be non-null, and hands the id to AppModel as a string.
 * writeToParcel and Creator.createFromParcel share one field order and one encoding. Nullable
 * numbers and maps get presence flags, map sizes come before their key/value pairs, enum constants
 * travel by name and the date goes through Java serialization. A field change must be made in both
 * parcel methods, or later values are misread, and in equals, hashCode and toString.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.CountryContinentType;
import com.quavalia.sports.data.models.enums.CountryOfficialStatusType;
import com.quavalia.sports.data.models.enums.CountrySubRegionType;
import com.quavalia.sports.data.models.enums.LanguageType;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Country extends AppModel {
    public final long id;
    public final String nameEnglish;
    /**
     * Maps a language code such as "pt" or "de" to text. Null is allowed and survives a parcel
     * round trip as null, while an empty map comes back as an empty map, so equals keeps telling
     * the two apart.
     */
    public final Map<String, String> namesTranslated;
    public final String imagePath;
    public final CountryContinentType continent;
    public final CountrySubRegionType subRegion;
    public final String worldRegion;
    public final String fifa;
    public final String iso;
    public final String iso2;
    /**
     * Boxed so that a missing coordinate is null instead of 0.0; the parcel marks each coordinate
     * with a presence flag.
     */
    public final Double longitude;
    public final Double latitude;
    public final String leagueNews;
    public final boolean isPrincipal;
    public final Date dateToExpectedStart;
    public final String expectedStartDateEnglish;
    public final Map<String, String> expectedStartDateTranslated;
    public final CountryOfficialStatusType countryOfficialStatusType;
    public final String additionalInformationEnglish;
    public final Map<String, String> additionalInformationTranslated;
    public final boolean isNotificationEnabled;
    /**
     * Android finds this static field by name when rebuilding a Country from a Parcel; its Creator
     * must read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Country> CREATOR = new Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws before anything is written if no parcel is passed.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order below is the wire format. Creator.createFromParcel reads the same slots
        // in the same sequence, so moving, adding or removing a write without the matching read
        // shifts every later value.
        parcel.writeLong(this.id);
        parcel.writeString(this.nameEnglish);
        Map<String, String> namesTranslated = this.namesTranslated;
        // Maps are written as a flag, then the size, then alternating keys and values. For example
        // {"pt"="Brasil"} becomes 1, 1, "pt", "Brasil", a null map becomes a single 0, and an
        // empty map becomes 1, 0.
        if (namesTranslated != null) {
            parcel.writeInt(1);
            parcel.writeInt(namesTranslated.size());
            for (Map.Entry<String, String> entry : namesTranslated.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.imagePath);
        // Enums travel by constant name. The constructor has already rejected null, so name()
        // cannot fail here, but renaming a constant makes previously written parcels unreadable by
        // Enum.valueOf on the reading side.
        parcel.writeString(this.continent.name());
        parcel.writeString(this.subRegion.name());
        parcel.writeString(this.worldRegion);
        parcel.writeString(this.fifa);
        parcel.writeString(this.iso);
        parcel.writeString(this.iso2);
        // A nullable Double needs a flag because writeDouble has no null form: the writer puts 1
        // followed by the value, or just 0 and no double at all.
        if (this.longitude != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.longitude);
        } else {
            parcel.writeInt(0);
        }

        if (this.latitude != null) {
            parcel.writeInt(1);
            parcel.writeDouble(this.latitude);
        } else {
            parcel.writeInt(0);
        }

        parcel.writeString(this.leagueNews);
        // Booleans are stored as the ints 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(this.isPrincipal ? 1 : 0);
        // The Date goes through Java serialization, so a null date is also carried and read back
        // as null.
        parcel.writeSerializable(this.dateToExpectedStart);
        parcel.writeString(this.expectedStartDateEnglish);
        Map<String, String> expectedStartDateTranslated = this.expectedStartDateTranslated;
        if (expectedStartDateTranslated != null) {
            parcel.writeInt(1);
            parcel.writeInt(expectedStartDateTranslated.size());
            for (Map.Entry<String, String> entry : expectedStartDateTranslated.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

        // Uses the same name-based encoding as continent and subRegion, and is also checked
        // non-null in the constructor.
        parcel.writeString(this.countryOfficialStatusType.name());
        parcel.writeString(this.additionalInformationEnglish);
        Map<String, String> additionalInformationTranslated = this.additionalInformationTranslated;
        if (additionalInformationTranslated != null) {
            parcel.writeInt(1);
            parcel.writeInt(additionalInformationTranslated.size());
            for (Map.Entry<String, String> entry : additionalInformationTranslated.entrySet()) {
                parcel.writeString(entry.getKey());
                parcel.writeString(entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }

        // Must stay the last write, matching the final readInt in createFromParcel.
        parcel.writeInt(this.isNotificationEnabled ? 1 : 0);
    }

    public Country(long id, String nameEnglish, Map<String, String> namesTranslated, String imagePath, CountryContinentType continent, CountrySubRegionType subRegion, String worldRegion, String fifa, String iso, String iso2, Double longitude, Double latitude, String leagueNews, boolean isPrincipal, Date dateToExpectedStart, String expectedStartDateEnglish, Map<String, String> expectedStartDateTranslated, CountryOfficialStatusType countryOfficialStatusType, String additionalInformationEnglish, Map<String, String> additionalInformationTranslated, boolean isNotificationEnabled) {
        // AppModel receives the id in decimal form, so id 42 becomes "42".
        super(String.valueOf(id));
        // Only the three enum parameters are checked. A null here throws before any field is set,
        // while the constructor accepts null for every other reference parameter.
        Intrinsics.checkNotNullParameter(continent, "continent");
        Intrinsics.checkNotNullParameter(subRegion, "subRegion");
        Intrinsics.checkNotNullParameter(countryOfficialStatusType, "countryOfficialStatusType");
        this.id = id;
        this.nameEnglish = nameEnglish;
        this.namesTranslated = namesTranslated;
        this.imagePath = imagePath;
        this.continent = continent;
        this.subRegion = subRegion;
        this.worldRegion = worldRegion;
        this.fifa = fifa;
        this.iso = iso;
        this.iso2 = iso2;
        this.longitude = longitude;
        this.latitude = latitude;
        this.leagueNews = leagueNews;
        this.isPrincipal = isPrincipal;
        this.dateToExpectedStart = dateToExpectedStart;
        this.expectedStartDateEnglish = expectedStartDateEnglish;
        this.expectedStartDateTranslated = expectedStartDateTranslated;
        this.countryOfficialStatusType = countryOfficialStatusType;
        this.additionalInformationEnglish = additionalInformationEnglish;
        this.additionalInformationTranslated = additionalInformationTranslated;
        this.isNotificationEnabled = isNotificationEnabled;

        // Translations keyed by language; unknown keys count as English and the English field wins.
        HashMap<LanguageType, String> namesByLanguage = new HashMap<>();
        if (this.namesTranslated != null) {
            for (Map.Entry<String, String> entry : this.namesTranslated.entrySet()) {
                String key = entry.getKey();
                LanguageType language;
                if (Intrinsics.areEqual(key, "pt")) {
                    language = LanguageType.PT;
                } else if (Intrinsics.areEqual(key, "es")) {
                    language = LanguageType.ES;
                } else if (Intrinsics.areEqual(key, "fr")) {
                    language = LanguageType.FR;
                } else if (Intrinsics.areEqual(key, "de")) {
                    language = LanguageType.DE;
                } else {
                    language = LanguageType.EN;
                }

                namesByLanguage.put(language, entry.getValue());
            }
        }

        if (this.nameEnglish != null) {
            namesByLanguage.put(LanguageType.EN, this.nameEnglish);
        }

        HashMap<LanguageType, String> expectedStartDateByLanguage = new HashMap<>();
        if (this.expectedStartDateTranslated != null) {
            for (Map.Entry<String, String> entry : this.expectedStartDateTranslated.entrySet()) {
                String key = entry.getKey();
                LanguageType language;
                if (Intrinsics.areEqual(key, "pt")) {
                    language = LanguageType.PT;
                } else if (Intrinsics.areEqual(key, "es")) {
                    language = LanguageType.ES;
                } else if (Intrinsics.areEqual(key, "fr")) {
                    language = LanguageType.FR;
                } else if (Intrinsics.areEqual(key, "de")) {
                    language = LanguageType.DE;
                } else {
                    language = LanguageType.EN;
                }

                expectedStartDateByLanguage.put(language, entry.getValue());
            }
        }

        if (this.expectedStartDateEnglish != null) {
            expectedStartDateByLanguage.put(LanguageType.EN, this.expectedStartDateEnglish);
        }

        HashMap<LanguageType, String> additionalInformationByLanguage = new HashMap<>();
        if (this.additionalInformationTranslated != null) {
            for (Map.Entry<String, String> entry : this.additionalInformationTranslated.entrySet()) {
                String key = entry.getKey();
                LanguageType language;
                if (Intrinsics.areEqual(key, "pt")) {
                    language = LanguageType.PT;
                } else if (Intrinsics.areEqual(key, "es")) {
                    language = LanguageType.ES;
                } else if (Intrinsics.areEqual(key, "fr")) {
                    language = LanguageType.FR;
                } else if (Intrinsics.areEqual(key, "de")) {
                    language = LanguageType.DE;
                } else {
                    language = LanguageType.EN;
                }

                additionalInformationByLanguage.put(language, entry.getValue());
            }
        }

        if (this.additionalInformationEnglish != null) {
            additionalInformationByLanguage.put(LanguageType.EN, this.additionalInformationEnglish);
        }

    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, and any non-Country, including null, gives false;
        // otherwise all 21 fields must match. Intrinsics.areEqual treats two nulls as equal and
        // otherwise calls equals. Maps therefore compare by entries, and the Double coordinates
        // follow Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
        if (this != other) {
            if (other instanceof Country) {
                Country country = (Country) other;
                if (this.id == country.id && Intrinsics.areEqual(this.nameEnglish, country.nameEnglish) && Intrinsics.areEqual(this.namesTranslated, country.namesTranslated) && Intrinsics.areEqual(this.imagePath, country.imagePath) && Intrinsics.areEqual(this.continent, country.continent) && Intrinsics.areEqual(this.subRegion, country.subRegion) && Intrinsics.areEqual(this.worldRegion, country.worldRegion) && Intrinsics.areEqual(this.fifa, country.fifa) && Intrinsics.areEqual(this.iso, country.iso) && Intrinsics.areEqual(this.iso2, country.iso2) && Intrinsics.areEqual(this.longitude, country.longitude) && Intrinsics.areEqual(this.latitude, country.latitude) && Intrinsics.areEqual(this.leagueNews, country.leagueNews) && this.isPrincipal == country.isPrincipal && Intrinsics.areEqual(this.dateToExpectedStart, country.dateToExpectedStart) && Intrinsics.areEqual(this.expectedStartDateEnglish, country.expectedStartDateEnglish) && Intrinsics.areEqual(this.expectedStartDateTranslated, country.expectedStartDateTranslated) && Intrinsics.areEqual(this.countryOfficialStatusType, country.countryOfficialStatusType) && Intrinsics.areEqual(this.additionalInformationEnglish, country.additionalInformationEnglish) && Intrinsics.areEqual(this.additionalInformationTranslated, country.additionalInformationTranslated) && this.isNotificationEnabled == country.isNotificationEnabled) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds all 21 fields with the multiply-by-31 scheme, using 0 for nulls and 1 or 0 for
        // booleans, so objects equal under equals get equal hashes. Long.hashCode mixes the two
        // halves of the id; for example id 7 starts the result at 7 * 31 = 217. Int overflow in
        // the running sum simply wraps.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.nameEnglish != null ? this.nameEnglish.hashCode() : 0)) * 31;
        result = (result + (this.namesTranslated != null ? this.namesTranslated.hashCode() : 0)) * 31;
        result = (result + (this.imagePath != null ? this.imagePath.hashCode() : 0)) * 31;
        result = (result + (this.continent != null ? this.continent.hashCode() : 0)) * 31;
        result = (result + (this.subRegion != null ? this.subRegion.hashCode() : 0)) * 31;
        result = (result + (this.worldRegion != null ? this.worldRegion.hashCode() : 0)) * 31;
        result = (result + (this.fifa != null ? this.fifa.hashCode() : 0)) * 31;
        result = (result + (this.iso != null ? this.iso.hashCode() : 0)) * 31;
        result = (result + (this.iso2 != null ? this.iso2.hashCode() : 0)) * 31;
        result = (result + (this.longitude != null ? this.longitude.hashCode() : 0)) * 31;
        result = (result + (this.latitude != null ? this.latitude.hashCode() : 0)) * 31;
        result = (result + (this.leagueNews != null ? this.leagueNews.hashCode() : 0)) * 31;
        result = (result + (this.isPrincipal ? 1 : 0)) * 31;
        result = (result + (this.dateToExpectedStart != null ? this.dateToExpectedStart.hashCode() : 0)) * 31;
        result = (result + (this.expectedStartDateEnglish != null ? this.expectedStartDateEnglish.hashCode() : 0)) * 31;
        result = (result + (this.expectedStartDateTranslated != null ? this.expectedStartDateTranslated.hashCode() : 0)) * 31;
        result = (result + (this.countryOfficialStatusType != null ? this.countryOfficialStatusType.hashCode() : 0)) * 31;
        result = (result + (this.additionalInformationEnglish != null ? this.additionalInformationEnglish.hashCode() : 0)) * 31;
        result = (result + (this.additionalInformationTranslated != null ? this.additionalInformationTranslated.hashCode() : 0)) * 31;
        return result + (this.isNotificationEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order. Maps and the Date use their own toString, and
        // null fields print as "null".
        return "Country(id=" + this.id + ", nameEnglish=" + this.nameEnglish + ", namesTranslated=" + this.namesTranslated + ", imagePath=" + this.imagePath + ", continent=" + this.continent + ", subRegion=" + this.subRegion + ", worldRegion=" + this.worldRegion + ", fifa=" + this.fifa + ", iso=" + this.iso + ", iso2=" + this.iso2 + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", leagueNews=" + this.leagueNews + ", isPrincipal=" + this.isPrincipal + ", dateToExpectedStart=" + this.dateToExpectedStart + ", expectedStartDateEnglish=" + this.expectedStartDateEnglish + ", expectedStartDateTranslated=" + this.expectedStartDateTranslated + ", countryOfficialStatusType=" + this.countryOfficialStatusType + ", additionalInformationEnglish=" + this.additionalInformationEnglish + ", additionalInformationTranslated=" + this.additionalInformationTranslated + ", isNotificationEnabled=" + this.isNotificationEnabled + ")";
    }

    /**
     * Rebuilds a Country by reading the slots in the order writeToParcel wrote them.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            long id = in.readLong();
            String nameEnglish = in.readString();
            Map<String, String> namesTranslated;
            // A zero flag means the map was null. Otherwise the count sizes a LinkedHashMap, which
            // keeps entries in the order they were written. Java evaluates put's arguments left to
            // right, so the first readString is the key and the second the value.
            if (in.readInt() != 0) {
                int count = in.readInt();
                namesTranslated = new LinkedHashMap<>(count);

                for (; count != 0; --count) {
                    namesTranslated.put(in.readString(), in.readString());
                }
            } else {
                namesTranslated = null;
            }

            String imagePath = in.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no constant
            // of the enum, and NullPointerException if the name is null.
            CountryContinentType continent = Enum.valueOf(CountryContinentType.class, in.readString());
            CountrySubRegionType subRegion = Enum.valueOf(CountrySubRegionType.class, in.readString());
            String worldRegion = in.readString();
            String fifa = in.readString();
            String iso = in.readString();
            String iso2 = in.readString();
            // The flag is read first and the double only when the flag is non-zero, matching the
            // writer's layout of 1 then the value, or 0 alone.
            Double longitude = in.readInt() != 0 ? in.readDouble() : null;
            Double latitude = in.readInt() != 0 ? in.readDouble() : null;
            String leagueNews = in.readString();
            boolean isPrincipal = in.readInt() != 0;
            // The cast leaves a null date as null.
            Date dateToExpectedStart = (Date) in.readSerializable();
            String expectedStartDateEnglish = in.readString();
            Map<String, String> expectedStartDateTranslated;
            if (in.readInt() != 0) {
                int count = in.readInt();
                expectedStartDateTranslated = new LinkedHashMap<>(count);

                for (; count != 0; --count) {
                    expectedStartDateTranslated.put(in.readString(), in.readString());
                }
            } else {
                expectedStartDateTranslated = null;
            }

            CountryOfficialStatusType countryOfficialStatusType = Enum.valueOf(CountryOfficialStatusType.class, in.readString());
            String additionalInformationEnglish = in.readString();
            Map<String, String> additionalInformationTranslated;
            if (in.readInt() != 0) {
                int count = in.readInt();
                additionalInformationTranslated = new LinkedHashMap<>(count);

                for (; count != 0; --count) {
                    additionalInformationTranslated.put(in.readString(), in.readString());
                }
            } else {
                additionalInformationTranslated = null;
            }

            boolean isNotificationEnabled = in.readInt() != 0;
            // The constructor runs again here, so its enum null checks also apply to data read
            // from the parcel.
            return new Country(id, nameEnglish, namesTranslated, imagePath, continent, subRegion, worldRegion, fifa, iso, iso2, longitude, latitude, leagueNews, isPrincipal, dateToExpectedStart, expectedStartDateEnglish, expectedStartDateTranslated, countryOfficialStatusType, additionalInformationEnglish, additionalInformationTranslated, isNotificationEnabled);
        }

        @Override
        public Object[] newArray(int size) {
            // Lets the platform allocate a typed array for parcelled arrays of Country; the
            // entries start as null.
            return new Country[size];
        }
    }
}
