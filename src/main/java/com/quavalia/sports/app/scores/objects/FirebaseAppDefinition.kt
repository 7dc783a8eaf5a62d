package com.quavalia.sports.app.scores.objects

import com.google.android.material.R
import f.e.d.c0.i_2
import org.koin.core.definition.Definition

/**
 * Consumers asking for i_2 get whatever S0 returns for f.e.d.z.a.a.
 */
val firebaseDefinition: Definition<i_2> = { R.style.S0(f.e.d.z.a.a) }
