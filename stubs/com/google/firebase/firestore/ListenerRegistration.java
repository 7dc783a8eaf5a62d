package com.google.firebase.firestore;

/**
 * Stand-in for Firestore's listener handle (Firebase is not served here).
 */
public interface ListenerRegistration {
    void remove();
}
