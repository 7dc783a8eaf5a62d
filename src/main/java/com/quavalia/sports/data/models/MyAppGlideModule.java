/*
 * Registers a Glide loader so that images can be requested from Firebase Storage StorageReference
 * objects, which FirebaseImageLoader turns into InputStreams.
 */
package com.quavalia.sports.data.models;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append adds this loader after any already registered for StorageReference inputs rather
        // than replacing them.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
