package com.google.firebase.storage;

/**
 * Stand-in for Cloud Storage (Firebase is not served here): references name files under the
 * folder given by the system property {@code firebase.storage.dir}.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String location) {
        // An empty location gives "/" here; Firebase throws.
        return new StorageReference(location.startsWith("/") ? location : "/" + location);
    }
}
