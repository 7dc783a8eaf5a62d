/*
 * Holds a news provider's type, name and thumbnail URL, any of which may be null, and parcels them
 * as three strings in that order, so News can embed providers inline in its own parcel. equals and
 * hashCode use the same three fields, which lets News compare provider lists by value.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NewsProvider implements Parcelable {
    public static final Parcelable.Creator<NewsProvider> CREATOR = new NewsProviderCreator();
    public final String providerType;
    public final String providerName;
    public final String thumbnailUrl;

    public NewsProvider(String providerType, String providerName, String thumbnailUrl) {
        super();
        this.providerType = providerType;
        this.providerName = providerName;
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsProvider)) {
            return false;
        }
        NewsProvider newsProvider = (NewsProvider) other;
        return Intrinsics.areEqual(this.providerType, newsProvider.providerType)
                && Intrinsics.areEqual(this.providerName, newsProvider.providerName)
                && Intrinsics.areEqual(this.thumbnailUrl, newsProvider.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        String providerType = this.providerType;
        // With all three fields null the hash is 0; with only thumbnailUrl "a" it is 97, since the
        // earlier zeros stay zero through each multiply.
        int result = (providerType != null ? providerType.hashCode() : 0) * 31;
        String providerName = this.providerName;
        int result2 = (result + (providerName != null ? providerName.hashCode() : 0)) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        return result2 + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The thumbnailUrl value is printed under the label imageThumbnailContentUrl, so the text
        // label differs from the field name.
        StringBuilder sb = StringHelpers.newBuilderWith("NewsProvider(type=");
        sb.append(this.providerType).append(", name=").append(this.providerName)
                .append(", imageThumbnailContentUrl=");
        return StringHelpers.appendTwoAndReturn(sb, this.thumbnailUrl, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order must match the three readString calls in the creator, and News depends on it
        // because providers are written inline in a News parcel.
        parcel.writeString(this.providerType);
        parcel.writeString(this.providerName);
        parcel.writeString(this.thumbnailUrl);
    }

    public static final class NewsProviderCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the three reads fill type, name and
            // thumbnail in write order.
            return new NewsProvider(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new NewsProvider[i];
        }
    }
}
