package com.google.firebase.firestore;

import java.util.Map;

/**
 * Stand-in for a document of a query result (Firebase is not served here); it always exists.
 */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
