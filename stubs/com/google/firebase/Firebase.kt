package com.google.firebase

/**
 * Stand-in for the newer Firebase Kotlin entry object (Firebase is not served here); the
 * services hang off it as extension properties.
 */
object Firebase
