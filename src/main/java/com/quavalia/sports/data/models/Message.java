/*
 * Carries a notification message as a parcelable value: localized title and body maps,
 * NotificationData, a language list, an image string, a topic and an enabled flag. writeToParcel
 * and MessageCreator.createFromParcel agree on one order: title map, body map, data, languages,
 * image, topic, flag. Each map is written as its size followed by key and value strings.
 * copy$default builds a new Message that keeps chosen fields from an existing one and replaces the
 * rest. equals and hashCode compare all seven fields.
 */
package com.quavalia.sports.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Message implements Parcelable {
    public static final Parcelable.Creator<Message> CREATOR = new MessageCreator();
    /**
     * Must be non-null when parcelling, since writeToParcel calls size() on it directly; the same
     * holds for title and data.
     */
    public final Map<String, String> body;
    public final NotificationData data;
    public final String image;
    public final boolean isNotificationEnabled;
    public final List<String> languages;
    public final Map<String, String> title;
    public final String topic;

    public static final class MessageCreator implements Parcelable.Creator<Message> {
        @Override
        public Message createFromParcel(Parcel parcel) {
            int titleSize = parcel.readInt();
            // A LinkedHashMap sized to the count keeps the pairs in written order; a count of 0
            // gives an empty map.
            LinkedHashMap title = new LinkedHashMap(titleSize);
            while (titleSize != 0) {
                // Each entry is read as key then value, matching the pair order in writeToParcel.
                title.put(parcel.readString(), parcel.readString());
                titleSize--;
            }
            int bodySize = parcel.readInt();
            LinkedHashMap body = new LinkedHashMap(bodySize);
            while (bodySize != 0) {
                body.put(parcel.readString(), parcel.readString());
                bodySize--;
            }
            // The remaining reads happen left to right in argument order: data, languages, image,
            // topic and the flag. This must stay aligned with the write order.
            return new Message(title, body, NotificationData.CREATOR.createFromParcel(parcel), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    }

    public Message(Map<String, String> title, Map<String, String> body, NotificationData data, List<String> languages, String image, String topic, boolean isNotificationEnabled) {
        this.title = title;
        this.body = body;
        this.data = data;
        this.languages = languages;
        this.image = image;
        this.topic = topic;
        this.isNotificationEnabled = isNotificationEnabled;
    }

    // Each field is copied from the message when its mask bit is set and takes the
    // given value otherwise.
    public static Message copy$default(Message message, Map<String, String> map, Map<String, String> map2, NotificationData notificationData, List<String> list, String str, String str2, boolean z, int mask) {
        Map<String, String> title;
        Map<String, String> body;
        NotificationData data;
        List<String> languages;
        String image;
        String topic;
        // Mask 95 (1+2+4+8+16+64) keeps every field of the message except topic, which takes str2;
        // mask 0 uses only the given values.
        if ((mask & 1) != 0) {
            title = message.title;
        } else {
            title = map;
        }
        if ((mask & 2) != 0) {
            body = message.body;
        } else {
            body = map2;
        }
        if ((mask & 4) != 0) {
            data = message.data;
        } else {
            data = notificationData;
        }
        if ((mask & 8) != 0) {
            languages = message.languages;
        } else {
            languages = list;
        }
        if ((mask & 16) != 0) {
            image = message.image;
        } else {
            image = str;
        }
        if ((mask & 32) != 0) {
            topic = message.topic;
        } else {
            topic = str2;
        }
        boolean isNotificationEnabled = (mask & 64) != 0 ? message.isNotificationEnabled : z;
        // With mask 0 none of the branches reads the message, so this check is what makes a null
        // message throw NullPointerException.
        Objects.requireNonNull(message);
        return new Message(title, body, data, languages, image, topic, isNotificationEnabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message) {
                Message message = (Message) obj;
                if (Intrinsics.areEqual(this.title, message.title) && Intrinsics.areEqual(this.body, message.body) && Intrinsics.areEqual(this.data, message.data) && Intrinsics.areEqual(this.languages, message.languages) && Intrinsics.areEqual(this.image, message.image) && Intrinsics.areEqual(this.topic, message.topic) && this.isNotificationEnabled == message.isNotificationEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, String> title = this.title;
        int topicHash = 0;
        // Combines fields as result * 31 + fieldHash in constructor order, with nulls counting as
        // 0.
        int result = (title != null ? title.hashCode() : 0) * 31;
        Map<String, String> body = this.body;
        result = (result + (body != null ? body.hashCode() : 0)) * 31;
        NotificationData data = this.data;
        result = (result + (data != null ? data.hashCode() : 0)) * 31;
        List<String> languages = this.languages;
        result = (result + (languages != null ? languages.hashCode() : 0)) * 31;
        String image = this.image;
        result = (result + (image != null ? image.hashCode() : 0)) * 31;
        String topic = this.topic;
        if (topic != null) {
            topicHash = topic.hashCode();
        }
        result = (result + topicHash) * 31;
        // The flag adds 1 when enabled and 0 otherwise, so two messages that differ only in the
        // flag differ by exactly one in hash.
        return result + (this.isNotificationEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Message(title=" + this.title + ", body=" + this.body + ", data=" + this.data + ", languages=" + this.languages + ", image=" + this.image + ", topic=" + this.topic + ", isNotificationEnabled=" + this.isNotificationEnabled + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Map<String, String> title = this.title;
        // The map size is written first so the creator knows how many key and value pairs follow.
        parcel.writeInt(title.size());
        for (Map.Entry entry : title.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        Map<String, String> body = this.body;
        parcel.writeInt(body.size());
        for (Map.Entry entry : body.entrySet()) {
            parcel.writeString((String) entry.getKey());
            parcel.writeString((String) entry.getValue());
        }
        // data must be non-null. It writes its own fields at this position, which is where
        // createFromParcel calls NotificationData.CREATOR.
        this.data.writeToParcel(parcel, 0);
        parcel.writeStringList(this.languages);
        parcel.writeString(this.image);
        parcel.writeString(this.topic);
        // The boolean goes out as 1 or 0, and the creator treats any non-zero int as true.
        parcel.writeInt(this.isNotificationEnabled ? 1 : 0);
    }
}
