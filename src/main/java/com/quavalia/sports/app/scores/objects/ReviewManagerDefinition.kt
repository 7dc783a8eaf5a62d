package com.quavalia.sports.app.scores.objects

import android.content.ComponentName
import com.google.android.material.R
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import f.e.b.d.a.h.a
import f.e.b.d.a.h.b
import f.e.b.d.a.h.f_2
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * The wrapper activity value is read before V0 changes that component. The class string must match
 * PlayCoreDialogWrapperActivity's name. The application context keeps the manager from holding an
 * Activity, and the supplied context is used when that is null.
 */
val reviewManagerDefinition: Definition<a> = {
    val context = androidContext()

    // Read before the wrapper activity's component is updated.
    val wrapperActivityValue = PlayCoreDialogWrapperActivity.n
    R.style.V0(
        context.packageManager,
        ComponentName(
            /* pkg = */ context.packageName,
            /* cls = */ "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
        ),
        1
    )

    val contextProcess = context.applicationContext ?: context
    val reviewManager = f_2(contextProcess)

    b(reviewManager)
}
