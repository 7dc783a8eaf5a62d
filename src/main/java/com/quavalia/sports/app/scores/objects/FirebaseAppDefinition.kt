package com.quavalia.sports.app.scores.objects

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.koin.core.definition.Definition

/**
 * Consumers asking for FirebaseRemoteConfig get the app's Remote Config instance.
 */
val firebaseDefinition: Definition<FirebaseRemoteConfig> = { Firebase.remoteConfig }
