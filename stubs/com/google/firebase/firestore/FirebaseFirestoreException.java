package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's exception (Firebase is not served here).
 */
public class FirebaseFirestoreException extends Exception {
    /**
     * Nine codes here; Firestore's enum has seventeen, such as UNAUTHENTICATED.
     */
    public enum Code { OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED, UNAVAILABLE, DATA_LOSS }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
