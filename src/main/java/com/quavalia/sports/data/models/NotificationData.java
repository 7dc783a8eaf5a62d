/*
 * Carries a notification's payload: its type, an optional deep link, two document ids, a
 * collection, an image URL and a title in five languages. The constructor requires every value
 * except deepLink and also builds a language-keyed map of the five titles. Parceling writes the
 * type by enum name, then the ten strings in field order. The creator reads them back in the same
 * order and rebuilds the map through the constructor. equals, hashCode and toString cover the
 * eleven stored values but not the derived map.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.quavalia.sports.data.models.enums.LanguageType;
import com.quavalia.sports.data.models.enums.NotificationType;

import java.util.HashMap;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData implements Parcelable {
    public static final Parcelable.Creator<NotificationData> CREATOR = new NotificationDataCreator();
    /**
     * Never null after construction; parcels as its name() string and is restored with
     * NotificationType.valueOf.
     */
    public final NotificationType notificationType;
    /**
     * The only value the constructor does not null-check, so it may be null.
     */
    public final String deepLink;
    public final String documentId;
    public final String documentIdV2;
    public final String collection;
    public final String imageUrl;
    public final String titleEnglish;
    public final String titleGerman;
    public final String titleSpanish;
    public final String titleFrench;
    public final String titlePortuguese;
    /**
     * Built in the constructor from the five title parameters and neither parceled nor compared;
     * it is filled with entries keyed EN, DE, ES, FR and PT.
     */
    public final HashMap<LanguageType, String> titlesByLanguage;

    public NotificationData(NotificationType notificationType, String deepLink, String documentId, String documentIdV2, String collection, String imageUrl, String titleEn, String titleDe, String titleEs, String titleFr, String titlePt) {
        super();
        // Each check throws for a null argument before any field is assigned.
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(documentIdV2, "documentIdV2");
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(titleEn, "titleEn");
        Intrinsics.checkNotNullParameter(titleDe, "titleDe");
        Intrinsics.checkNotNullParameter(titleEs, "titleEs");
        Intrinsics.checkNotNullParameter(titleFr, "titleFr");
        Intrinsics.checkNotNullParameter(titlePt, "titlePt");
        this.notificationType = notificationType;
        this.deepLink = deepLink;
        this.documentId = documentId;
        this.documentIdV2 = documentIdV2;
        this.collection = collection;
        this.imageUrl = imageUrl;
        this.titleEnglish = titleEn;
        this.titleGerman = titleDe;
        this.titleSpanish = titleEs;
        this.titleFrench = titleFr;
        this.titlePortuguese = titlePt;
        // A lookup by one of these five LanguageType keys returns the matching title, and
        // HashMap.get returns null for any other key.
        HashMap<LanguageType, String> map = new HashMap<>();
        map.put(LanguageType.EN, titleEn);
        map.put(LanguageType.DE, titleDe);
        map.put(LanguageType.ES, titleEs);
        map.put(LanguageType.FR, titleFr);
        map.put(LanguageType.PT, titlePt);
        this.titlesByLanguage = map;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData notificationData = (NotificationData) other;
        // The map is left out here because it holds only the five titles that are already
        // compared.
        return Intrinsics.areEqual(this.notificationType, notificationData.notificationType)
                && Intrinsics.areEqual(this.deepLink, notificationData.deepLink)
                && Intrinsics.areEqual(this.documentId, notificationData.documentId)
                && Intrinsics.areEqual(this.documentIdV2, notificationData.documentIdV2)
                && Intrinsics.areEqual(this.collection, notificationData.collection)
                && Intrinsics.areEqual(this.imageUrl, notificationData.imageUrl)
                && Intrinsics.areEqual(this.titleEnglish, notificationData.titleEnglish)
                && Intrinsics.areEqual(this.titleGerman, notificationData.titleGerman)
                && Intrinsics.areEqual(this.titleSpanish, notificationData.titleSpanish)
                && Intrinsics.areEqual(this.titleFrench, notificationData.titleFrench)
                && Intrinsics.areEqual(this.titlePortuguese, notificationData.titlePortuguese);
    }

    @Override
    public int hashCode() {
        NotificationType notificationType = this.notificationType;
        // An eleven-step 31-multiplier chain over the same values equals uses; the map is skipped,
        // consistent with equals.
        int result = (notificationType != null ? notificationType.hashCode() : 0) * 31;
        String deepLink = this.deepLink;
        int result2 = (result + (deepLink != null ? deepLink.hashCode() : 0)) * 31;
        String documentId = this.documentId;
        int result3 = (result2 + (documentId != null ? documentId.hashCode() : 0)) * 31;
        String documentIdV2 = this.documentIdV2;
        int result4 = (result3 + (documentIdV2 != null ? documentIdV2.hashCode() : 0)) * 31;
        String collection = this.collection;
        int result5 = (result4 + (collection != null ? collection.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int result6 = (result5 + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String titleEnglish = this.titleEnglish;
        int result7 = (result6 + (titleEnglish != null ? titleEnglish.hashCode() : 0)) * 31;
        String titleGerman = this.titleGerman;
        int result8 = (result7 + (titleGerman != null ? titleGerman.hashCode() : 0)) * 31;
        String titleSpanish = this.titleSpanish;
        int result9 = (result8 + (titleSpanish != null ? titleSpanish.hashCode() : 0)) * 31;
        String titleFrench = this.titleFrench;
        int result10 = (result9 + (titleFrench != null ? titleFrench.hashCode() : 0)) * 31;
        String titlePortuguese = this.titlePortuguese;
        return result10 + (titlePortuguese != null ? titlePortuguese.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringHelpers.newBuilderWith("NotificationData(notificationType=");
        // Title labels use the constructor parameter names titleEn through titlePt rather than the
        // field names.
        sb.append(this.notificationType).append(", deepLink=")
                .append(this.deepLink).append(", documentId=").append(this.documentId).append(", documentIdV2=")
                .append(this.documentIdV2).append(", collection=").append(this.collection).append(", imageUrl=")
                .append(this.imageUrl).append(", titleEn=").append(this.titleEnglish).append(", titleDe=")
                .append(this.titleGerman).append(", titleEs=").append(this.titleSpanish).append(", titleFr=")
                .append(this.titleFrench).append(", titlePt=");
        return StringHelpers.appendTwoAndReturn(sb, this.titlePortuguese, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The constructor check guarantees a non-null type here, and the written name must match a
        // constant for valueOf to succeed when reading.
        parcel.writeString(this.notificationType.name());
        parcel.writeString(this.deepLink);
        parcel.writeString(this.documentId);
        parcel.writeString(this.documentIdV2);
        parcel.writeString(this.collection);
        parcel.writeString(this.imageUrl);
        // Titles go in English, German, Spanish, French, Portuguese order, the same order the
        // creator passes them to the constructor.
        parcel.writeString(this.titleEnglish);
        parcel.writeString(this.titleGerman);
        parcel.writeString(this.titleSpanish);
        parcel.writeString(this.titleFrench);
        parcel.writeString(this.titlePortuguese);
    }

    public static final class NotificationDataCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // valueOf throws for a null read or a name with no matching constant; the remaining
            // reads fill the constructor parameters left to right, so any reorder in writeToParcel
            // must be mirrored here.
            return new NotificationData(
                    NotificationType.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of the requested length with null slots, for the framework to fill.
            return new NotificationData[i];
        }
    }
}
