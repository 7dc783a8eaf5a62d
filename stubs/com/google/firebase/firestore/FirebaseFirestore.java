package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firestore (Firebase is not served here): a real document database held in memory,
 * see {@link FirestoreStore} for how it is filled.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final FirestoreStore store = new FirestoreStore();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * Unchecked path; Firestore throws on a wrong segment count.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    /**
     * Drops every local write: the store holds again only what the {@code firestore.data} file
     * holds (nothing when no file is named), as the cache refills from the server.
     */
    public Task<Void> clearPersistence() {
        store.clear();
        return Tasks.forResult(null);
    }
}
