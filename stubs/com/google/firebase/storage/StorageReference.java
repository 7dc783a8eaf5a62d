package com.google.firebase.storage;

import java.io.File;

/**
 * Stand-in for a Cloud Storage reference (Firebase is not served here): a path in the bucket,
 * served from the local folder named by the system property {@code firebase.storage.dir}.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Stand-in only: the local file that holds this object, or null when no folder is set. */
    public File getLocalFile() {
        String root = System.getProperty("firebase.storage.dir");
        return root == null || root.isEmpty() ? null : new File(root, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && path.equals(((StorageReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        // The bucket name is fixed here; Firebase uses the app's bucket.
        return "gs://bucket" + path;
    }
}
