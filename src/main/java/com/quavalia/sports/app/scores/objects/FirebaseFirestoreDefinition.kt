/*
 * Hands Koin the default FirebaseFirestore instance that getInstance returns on each call.
 */
package com.quavalia.sports.app.scores.objects

import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.definition.Definition

val firestoreDefinition: Definition<FirebaseFirestore> = { FirebaseFirestore.getInstance() }
