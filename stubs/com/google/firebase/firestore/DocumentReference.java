package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Firestore document reference (Firebase is not served here).
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.store.read(path));
    }

    /**
     * The task is already complete when returned, while Firestore's completes asynchronously.
     */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    /**
     * Only a Map is accepted; any other object throws ClassCastException, while Firestore also
     * maps plain objects by their properties.
     */
    public Task<Void> set(Object data) {
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) data;
        firestore.store.write(path, fields);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.write(path, null);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(FirestoreStore.MAIN_THREAD, listener);
    }

    /** Tells the listener of the document now and again each time it changes. */
    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<DocumentSnapshot> listener) {
        boolean[] active = {true};
        DocumentSnapshot[] last = {null};
        ListenerRegistration registration = firestore.store.listen(() -> {
            DocumentSnapshot snapshot = snapshot();
            if (!snapshot.equals(last[0])) {
                last[0] = snapshot;
                executor.execute(() -> {
                    if (active[0]) {
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        });
        return () -> {
            active[0] = false;
            registration.remove();
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && path.equals(((DocumentReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
