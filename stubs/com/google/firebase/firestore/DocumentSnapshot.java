package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.Map;

/**
 * Stand-in for Firestore's document snapshot (Firebase is not served here): the document's
 * fields as they were when the snapshot was taken, or none when the document does not exist.
 * Field names with dots are paths into nested maps.
 */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * Returns the store's own map, so edits change the stored document, while Firestore returns a
     * new map on each call.
     */
    public Map<String, Object> getData() {
        return data;
    }

    /**
     * A field holding null counts as absent here; Firestore counts it present.
     */
    public boolean contains(String field) {
        return get(field) != null;
    }

    public Object get(String field) {
        return data == null ? null : FirestoreStore.valueAt(data, field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public Date getDate(String field) {
        Timestamp value = getTimestamp(field);
        return value == null ? null : value.toDate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && reference.equals(((DocumentSnapshot) other).reference)
                && java.util.Objects.equals(data, ((DocumentSnapshot) other).data);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }
}
