package com.quavalia.sports.data.models;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import f.e.d.d0.v;

import java.io.InputStream;

/**
 * Glide calls registerComponents while building its instance, so this registration applies to
 * every load made through Glide.
 */
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.c(v.class, InputStream.class, new f.d.a.a.a.a.a_2());
    }
}
