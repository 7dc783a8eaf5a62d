/*
 * Models a league as a parcelable AppModel whose parent string is the decimal form of its id. The
 * constructor stores each argument and also derives newsQueryByLanguage, which regroups the news
 * query lists of newsQueryTranslated under LanguageType values. writeToParcel and
 * LeagueCreator.createFromParcel share one field order, with a presence flag before every nullable
 * boxed value, the map and the coverage, so the two must change together. equals, hashCode and the
 * parcel cover the fourteen constructor values but not the derived newsQueryByLanguage. That map
 * is rebuilt whenever an instance is created, including after unparcelling.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.LanguageType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class League extends AppModel {
    public static final Parcelable.Creator<League> CREATOR = new LeagueCreator();
    public final Boolean active;
    public final Coverage coverage;
    public final Long countryId;
    public final Long currentRoundId;
    public final Long currentSeasonId;
    public final Long currentStageId;
    public final long id;
    public final Boolean isCup;
    public final Boolean liveStandings;
    public final Long legacyId;
    public final String logoPath;
    public final String name;
    /**
     * Derived in the constructor from newsQueryTranslated. It is never null, is empty when that
     * map is null, and is left out of equals, hashCode and the parcel.
     */
    public final HashMap<LanguageType, List<String>> newsQueryByLanguage;
    /**
     * Raw map from language code strings to news query lists, kept as the same map object the
     * constructor received.
     */
    public final Map<String, List<String>> newsQueryTranslated;
    public final String type;

    public static final class LeagueCreator implements Parcelable.Creator<League> {
        @Override
        public League createFromParcel(Parcel parcel) {
            long id = parcel.readLong();
            // Nullable Booleans use two ints, a presence flag and then the value, so false is
            // written as 1, 0 and null as a single 0.
            Boolean active = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            // Strings carry no flag because writeString and readString handle null themselves.
            String type = parcel.readString();
            // Nullable Longs use a presence int, followed by the long only when the flag is
            // non-zero.
            Long legacyId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long countryId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            String logoPath = parcel.readString();
            String name = parcel.readString();
            Boolean isCup = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Long currentSeasonId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long currentRoundId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Long currentStageId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
            Boolean liveStandings = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            Map<String, List<String>> newsQueryTranslated;
            // The map arrives as a presence flag, an entry count and then one key and string list
            // per entry. A LinkedHashMap keeps the entries in the order they were written.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                newsQueryTranslated = new LinkedHashMap<>(size);
                // Counts down from the stored size, so a size of 0 yields an empty map, not null.
                while (size != 0) {
                    newsQueryTranslated.put(parcel.readString(), parcel.createStringArrayList());
                    size--;
                }
            } else {
                newsQueryTranslated = null;
            }
            // Coverage follows its own flag and is read by Coverage.CREATOR from the same parcel
            // position.
            Coverage coverage = parcel.readInt() != 0 ? Coverage.CREATOR.createFromParcel(parcel) : null;
            // Passing through the constructor also rebuilds newsQueryByLanguage, which is not in
            // the parcel.
            return new League(id, active, type, legacyId, countryId, logoPath, name, isCup, currentSeasonId, currentRoundId, currentStageId, liveStandings, newsQueryTranslated, coverage);
        }

        @Override
        public League[] newArray(int size) {
            return new League[size];
        }
    }

    public League(long id, Boolean active, String type, Long legacyId, Long countryId, String logoPath, String name, Boolean isCup, Long currentSeasonId, Long currentRoundId, Long currentStageId, Boolean liveStandings, Map<String, ? extends List<String>> newsQueryTranslated, Coverage coverage) {
        // The parent receives the id as a decimal string, so id 42 gives "42".
        super(String.valueOf(id));
        this.id = id;
        this.active = active;
        this.type = type;
        this.legacyId = legacyId;
        this.countryId = countryId;
        this.logoPath = logoPath;
        this.name = name;
        this.isCup = isCup;
        this.currentSeasonId = currentSeasonId;
        this.currentRoundId = currentRoundId;
        this.currentStageId = currentStageId;
        this.liveStandings = liveStandings;
        // Unchecked cast that stores the caller's map itself rather than a copy.
        this.newsQueryTranslated = (Map<String, List<String>>) (Map) newsQueryTranslated;
        this.coverage = coverage;
        // Built fresh on every construction and filled only when newsQueryTranslated is non-null.
        HashMap<LanguageType, List<String>> hashMap = new HashMap<>();
        if (newsQueryTranslated != null) {
            // Unknown language keys fall back to English.
            for (Map.Entry<String, ? extends List<String>> entry : newsQueryTranslated.entrySet()) {
                String key = entry.getKey();
                // Tests the keys in the order pt, es, fr, de. A key of "it" or null matches none
                // of them and ends as EN.
                LanguageType languageType = LanguageType.PT;
                if (!Intrinsics.areEqual((Object) key, (Object) "pt")) {
                    languageType = LanguageType.ES;
                    if (!Intrinsics.areEqual((Object) key, (Object) "es")) {
                        languageType = LanguageType.FR;
                        if (!Intrinsics.areEqual((Object) key, (Object) "fr")) {
                            languageType = LanguageType.DE;
                            if (!Intrinsics.areEqual((Object) key, (Object) "de")) {
                                languageType = LanguageType.EN;
                            }
                        }
                    }
                }
                // Because several keys can map to EN, a later entry overwrites an earlier one.
                // With "en" and "it" both present, the EN list is whichever entry the map iterates
                // last.
                hashMap.put(languageType, entry.getValue());
            }
        }
        this.newsQueryByLanguage = hashMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof League) {
                League league = (League) obj;
                // Compares the id as a primitive and every other field null-safely.
                // newsQueryByLanguage is skipped because it follows from newsQueryTranslated.
                if (this.id == league.id && Intrinsics.areEqual((Object) this.active, (Object) league.active) && Intrinsics.areEqual((Object) this.type, (Object) league.type) && Intrinsics.areEqual((Object) this.legacyId, (Object) league.legacyId) && Intrinsics.areEqual((Object) this.countryId, (Object) league.countryId) && Intrinsics.areEqual((Object) this.logoPath, (Object) league.logoPath) && Intrinsics.areEqual((Object) this.name, (Object) league.name) && Intrinsics.areEqual((Object) this.isCup, (Object) league.isCup) && Intrinsics.areEqual((Object) this.currentSeasonId, (Object) league.currentSeasonId) && Intrinsics.areEqual((Object) this.currentRoundId, (Object) league.currentRoundId) && Intrinsics.areEqual((Object) this.currentStageId, (Object) league.currentStageId) && Intrinsics.areEqual((Object) this.liveStandings, (Object) league.liveStandings) && Intrinsics.areEqual((Object) this.newsQueryTranslated, (Object) league.newsQueryTranslated) && Intrinsics.areEqual((Object) this.coverage, (Object) league.coverage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        Boolean active = this.active;
        String type = this.type;
        Long legacyId = this.legacyId;
        Long countryId = this.countryId;
        String logoPath = this.logoPath;
        String name = this.name;
        Boolean isCup = this.isCup;
        Long currentSeasonId = this.currentSeasonId;
        Long currentRoundId = this.currentRoundId;
        Long currentStageId = this.currentStageId;
        Boolean liveStandings = this.liveStandings;
        Map<String, List<String>> newsQueryTranslated = this.newsQueryTranslated;
        Coverage coverage = this.coverage;
        // Folds the fourteen fields in constructor order as result * 31 + fieldHash, with null
        // fields adding 0. The id contributes Long.hashCode, which XORs its upper and lower 32
        // bits. For example, id 5 with every other field null gives 5 * 31^13 in int arithmetic.
        return (((((((((((((((((((((((((Long.hashCode(id) * 31) + (active != null ? active.hashCode() : 0)) * 31) + (type != null ? type.hashCode() : 0)) * 31) + (legacyId != null ? legacyId.hashCode() : 0)) * 31) + (countryId != null ? countryId.hashCode() : 0)) * 31) + (logoPath != null ? logoPath.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (isCup != null ? isCup.hashCode() : 0)) * 31) + (currentSeasonId != null ? currentSeasonId.hashCode() : 0)) * 31) + (currentRoundId != null ? currentRoundId.hashCode() : 0)) * 31) + (currentStageId != null ? currentStageId.hashCode() : 0)) * 31) + (liveStandings != null ? liveStandings.hashCode() : 0)) * 31) + (newsQueryTranslated != null ? newsQueryTranslated.hashCode() : 0)) * 31) + (coverage != null ? coverage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "League(id=" + this.id + ", active=" + this.active + ", type=" + this.type + ", legacyId=" + this.legacyId + ", countryId=" + this.countryId + ", logoPath=" + this.logoPath + ", name=" + this.name + ", isCup=" + this.isCup + ", currentSeasonId=" + this.currentSeasonId + ", currentRoundId=" + this.currentRoundId + ", currentStageId=" + this.currentStageId + ", liveStandings=" + this.liveStandings + ", newsQueryTranslated=" + this.newsQueryTranslated + ", coverage=" + this.coverage + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The id is written first without a flag because it is a primitive long and never null.
        parcel.writeLong(this.id);
        Boolean active = this.active;
        if (active != null) {
            parcel.writeInt(1);
            parcel.writeInt(active.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.type);
        Long legacyId = this.legacyId;
        if (legacyId != null) {
            parcel.writeInt(1);
            parcel.writeLong(legacyId.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long countryId = this.countryId;
        if (countryId != null) {
            parcel.writeInt(1);
            parcel.writeLong(countryId.longValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.logoPath);
        parcel.writeString(this.name);
        Boolean isCup = this.isCup;
        if (isCup != null) {
            parcel.writeInt(1);
            parcel.writeInt(isCup.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Long currentSeasonId = this.currentSeasonId;
        if (currentSeasonId != null) {
            parcel.writeInt(1);
            parcel.writeLong(currentSeasonId.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long currentRoundId = this.currentRoundId;
        if (currentRoundId != null) {
            parcel.writeInt(1);
            parcel.writeLong(currentRoundId.longValue());
        } else {
            parcel.writeInt(0);
        }
        Long currentStageId = this.currentStageId;
        if (currentStageId != null) {
            parcel.writeInt(1);
            parcel.writeLong(currentStageId.longValue());
        } else {
            parcel.writeInt(0);
        }
        Boolean liveStandings = this.liveStandings;
        if (liveStandings != null) {
            parcel.writeInt(1);
            parcel.writeInt(liveStandings.booleanValue() ? 1 : 0);
        } else {
            parcel.writeInt(0);
        }
        Map<String, List<String>> newsQueryTranslated = this.newsQueryTranslated;
        if (newsQueryTranslated != null) {
            parcel.writeInt(1);
            // The count goes before the entries so the creator knows how many key and list pairs
            // to read.
            parcel.writeInt(newsQueryTranslated.size());
            for (Map.Entry entry : newsQueryTranslated.entrySet()) {
                parcel.writeString((String) entry.getKey());
                parcel.writeStringList((List) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        Coverage coverage = this.coverage;
        if (coverage != null) {
            parcel.writeInt(1);
            // Coverage writes its own fields after the flag. Returning here avoids the trailing 0
            // that marks a missing coverage.
            coverage.writeToParcel(parcel, 0);
            return;
        }
        parcel.writeInt(0);
    }
}
