package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

/** Stand-in for the Messaging Kotlin extension (Firebase is not served here). */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
