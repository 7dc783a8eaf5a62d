package com.google.firebase.ktx

/**
 * Stand-in for the Firebase Kotlin entry object (Firebase is not served here); the services hang
 * off it as extension properties.
 */
object Firebase
