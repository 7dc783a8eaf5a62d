/*
 * Holds one news item with its text, links, thumbnail size, market, query and an optional provider
 * list, and moves it across Android Parcels. The constructor rejects null for id, language, market
 * and query, and every other field may be null. writeToParcel and NewsCreator.createFromParcel
 * share one fixed field order. Nullable Longs and the provider list are encoded as an int presence
 * flag followed by the value, and each provider is handed to NewsProvider's own parcel code.
 * equals, hashCode and toString cover all fourteen fields in the same order.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.helpers.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class News extends AppModel {
    /**
     * Creator the Android framework uses to rebuild instances from a Parcel; it must read fields
     * in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<News> CREATOR = new NewsCreator();
    /**
     * Same value passed to the AppModel constructor; it is never null once construction succeeds,
     * because the check runs before this assignment.
     */
    public final String newsId;
    public final String language;
    public final String description;
    public final String url;
    public final String category;
    public final String datePublished;
    public final String imageContentUrl;
    public final String imageThumbnailContentUrl;
    /**
     * Null means no width was supplied; in a Parcel this is a 0 flag with no long after it.
     */
    public final Long imageThumbnailWidth;
    public final Long imageThumbnailHeight;
    public final String market;
    public final String name;
    /**
     * Null and empty are kept apart: null parcels as a single 0 flag, while an empty list parcels
     * as flag 1 and count 0, so a round trip preserves the difference.
     */
    public final List<NewsProvider> providers;
    public final String query;

    public News(
            String id,
            String language,
            String description,
            String url,
            String category,
            String datePublished,
            String imageContentUrl,
            String imageThumbnailContentUrl,
            Long imageThumbnailWidth,
            Long imageThumbnailHeight,
            String market,
            String name,
            List<NewsProvider> providers,
            String query) {
        // Java requires the superclass call first, so the id null check below runs only after
        // super(id) has already received the value.
        super(id);
        // These four checks throw for a null argument, so a parcel that yields null for any of
        // these fields makes createFromParcel fail here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(query, "query");
        this.newsId = id;
        this.language = language;
        this.description = description;
        this.url = url;
        this.category = category;
        this.datePublished = datePublished;
        this.imageContentUrl = imageContentUrl;
        this.imageThumbnailContentUrl = imageThumbnailContentUrl;
        this.imageThumbnailWidth = imageThumbnailWidth;
        this.imageThumbnailHeight = imageThumbnailHeight;
        this.market = market;
        this.name = name;
        this.providers = providers;
        this.query = query;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof News)) {
            return false;
        }
        News news = (News) other;
        // Field-by-field equality through Intrinsics.areEqual, which treats two nulls as equal;
        // providers is compared by List equality, element by element, using NewsProvider.equals.
        return Intrinsics.areEqual(this.newsId, news.newsId)
                && Intrinsics.areEqual(this.language, news.language)
                && Intrinsics.areEqual(this.description, news.description)
                && Intrinsics.areEqual(this.url, news.url)
                && Intrinsics.areEqual(this.category, news.category)
                && Intrinsics.areEqual(this.datePublished, news.datePublished)
                && Intrinsics.areEqual(this.imageContentUrl, news.imageContentUrl)
                && Intrinsics.areEqual(this.imageThumbnailContentUrl, news.imageThumbnailContentUrl)
                && Intrinsics.areEqual(this.imageThumbnailWidth, news.imageThumbnailWidth)
                && Intrinsics.areEqual(this.imageThumbnailHeight, news.imageThumbnailHeight)
                && Intrinsics.areEqual(this.market, news.market)
                && Intrinsics.areEqual(this.name, news.name)
                && Intrinsics.areEqual(this.providers, news.providers)
                && Intrinsics.areEqual(this.query, news.query);
    }

    @Override
    public int hashCode() {
        String newsId = this.newsId;
        // Each step adds the next field's hash (0 for null) and multiplies by 31, and the last
        // field is added without a final multiply; for two fields a and b this would be hash(a)*31
        // + hash(b). Only fields that equals compares are used, so equal objects hash alike.
        int result = (newsId != null ? newsId.hashCode() : 0) * 31;
        String language = this.language;
        int result2 = (result + (language != null ? language.hashCode() : 0)) * 31;
        String description = this.description;
        int result3 = (result2 + (description != null ? description.hashCode() : 0)) * 31;
        String url = this.url;
        int result4 = (result3 + (url != null ? url.hashCode() : 0)) * 31;
        String category = this.category;
        int result5 = (result4 + (category != null ? category.hashCode() : 0)) * 31;
        String datePublished = this.datePublished;
        int result6 = (result5 + (datePublished != null ? datePublished.hashCode() : 0)) * 31;
        String imageContentUrl = this.imageContentUrl;
        int result7 = (result6 + (imageContentUrl != null ? imageContentUrl.hashCode() : 0)) * 31;
        String imageThumbnailContentUrl = this.imageThumbnailContentUrl;
        int result8 = (result7 + (imageThumbnailContentUrl != null ? imageThumbnailContentUrl.hashCode() : 0)) * 31;
        Long imageThumbnailWidth = this.imageThumbnailWidth;
        int result9 = (result8 + (imageThumbnailWidth != null ? imageThumbnailWidth.hashCode() : 0)) * 31;
        Long imageThumbnailHeight = this.imageThumbnailHeight;
        int result10 = (result9 + (imageThumbnailHeight != null ? imageThumbnailHeight.hashCode() : 0)) * 31;
        String market = this.market;
        int result11 = (result10 + (market != null ? market.hashCode() : 0)) * 31;
        String name = this.name;
        int result12 = (result11 + (name != null ? name.hashCode() : 0)) * 31;
        List<NewsProvider> list = this.providers;
        int result13 = (result12 + (list != null ? list.hashCode() : 0)) * 31;
        String query = this.query;
        return result13 + (query != null ? query.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels are appended in field order; the final query value and the closing parenthesis
        // are passed to appendTwoAndReturn to finish the text.
        StringBuilder sb = StringHelpers.newBuilderWith("News(id=");
        sb.append(this.newsId).append(", language=").append(this.language).append(", description=")
                .append(this.description).append(", url=").append(this.url).append(", category=")
                .append(this.category).append(", datePublished=").append(this.datePublished).append(", imageContentUrl=")
                .append(this.imageContentUrl).append(", imageThumbnailContentUrl=")
                .append(this.imageThumbnailContentUrl).append(", imageThumbnailWidth=")
                .append(this.imageThumbnailWidth).append(", imageThumbnailHeight=").append(this.imageThumbnailHeight)
                .append(", market=").append(this.market).append(", name=").append(this.name).append(", providers=")
                .append(this.providers).append(", query=");
        return StringHelpers.appendTwoAndReturn(sb, this.query, ")");
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special-content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order is the wire format: eight strings first, then the two thumbnail sizes,
        // market, name, providers and query, matching createFromParcel step for step.
        parcel.writeString(this.newsId);
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        parcel.writeString(this.category);
        parcel.writeString(this.datePublished);
        parcel.writeString(this.imageContentUrl);
        parcel.writeString(this.imageThumbnailContentUrl);
        Long imageThumbnailWidth = this.imageThumbnailWidth;
        // A present value is written with flag 1 via writeIntAndLong, and the creator reads it
        // back as an int then a long; null writes only flag 0, so no long follows.
        if (imageThumbnailWidth != null) {
            StringHelpers.writeIntAndLong(parcel, 1, imageThumbnailWidth);
        } else {
            parcel.writeInt(0);
        }
        Long imageThumbnailHeight = this.imageThumbnailHeight;
        if (imageThumbnailHeight != null) {
            StringHelpers.writeIntAndLong(parcel, 1, imageThumbnailHeight);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.market);
        parcel.writeString(this.name);
        List<NewsProvider> list = this.providers;
        if (list != null) {
            // Flag 1, then the element count, then each provider's own fields; the flags argument
            // of 0 goes to NewsProvider.writeToParcel, which does not use it.
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            Iterator<NewsProvider> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.query);
    }

    public static final class NewsCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            ArrayList<NewsProvider> providers;
            Intrinsics.checkNotNullParameter(parcel, "in");
            String id = parcel.readString();
            String language = parcel.readString();
            String description = parcel.readString();
            String url = parcel.readString();
            String category = parcel.readString();
            String datePublished = parcel.readString();
            String imageContentUrl = parcel.readString();
            String imageThumbnailContentUrl = parcel.readString();
            Long imageThumbnailWidth;
            // Any nonzero flag means present, and only then is the long consumed; reading a long
            // after a 0 flag would shift every later field.
            if (parcel.readInt() != 0) {
                imageThumbnailWidth = Long.valueOf(parcel.readLong());
            } else {
                imageThumbnailWidth = null;
            }
            Long imageThumbnailHeight;
            if (parcel.readInt() != 0) {
                imageThumbnailHeight = Long.valueOf(parcel.readLong());
            } else {
                imageThumbnailHeight = null;
            }
            String market = parcel.readString();
            String name = parcel.readString();
            // A count of 3 adds three providers, each read by NewsProvider.CREATOR from the
            // current parcel position; a count of 0 leaves an empty, non-null list.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                providers = new ArrayList<>(count);
                while (count != 0) {
                    providers.add(NewsProvider.CREATOR.createFromParcel(parcel));
                    count--;
                }
            } else {
                providers = null;
            }
            // Query is read last, as the final argument, because Java evaluates arguments left to
            // right and all earlier fields are already held in locals; the constructor then throws
            // on a null id, language, market or query.
            return new News(
                    id,
                    language,
                    description,
                    url,
                    category,
                    datePublished,
                    imageContentUrl,
                    imageThumbnailContentUrl,
                    imageThumbnailWidth,
                    imageThumbnailHeight,
                    market,
                    name,
                    providers,
                    parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of the requested length with every slot null, for the framework to
            // fill.
            return new News[i];
        }
    }
}
