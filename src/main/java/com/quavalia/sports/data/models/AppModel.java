/*
 * Base for parcelable models, requiring each to carry a non-null string identifier set once at
 * construction.
 */
package com.quavalia.sports.data.models;

import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppModel implements Parcelable {
    public final String identifier;

    public AppModel(String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.identifier = identifier;
    }
}
