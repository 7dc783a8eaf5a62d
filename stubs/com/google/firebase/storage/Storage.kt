package com.google.firebase.storage

import com.google.firebase.Firebase

/** Stand-in for the Storage Kotlin extension (Firebase is not served here). */
val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
