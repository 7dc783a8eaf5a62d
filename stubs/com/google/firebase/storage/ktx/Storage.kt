package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

/** Stand-in for the Storage Kotlin extension (Firebase is not served here). */
val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
