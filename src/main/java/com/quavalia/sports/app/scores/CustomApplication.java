package com.quavalia.sports.app.scores;

import android.app.Application;
import android.content.Context;

import app.di.modules.AppModules;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

/**
 * Application entry point that starts the Koin container before any component asks it for a
 * dependency.
 */
public final class CustomApplication extends Application {
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            // Starts Koin with the Android context and the app's modules.
            // Only one Koin application may exist per process; a second start fails here instead
            // of replacing the global instance.
            GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, app -> {
                // Context and Application are declared as singletons in the root scope, so modules
                // can inject either without holding their own reference.
                KoinExtKt.androidContext(app, this);
                app.modules(AppModules.INSTANCE.getModules());
                return Unit.INSTANCE;
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates with its
        // own type.
        throw (T) thrown;
    }
}
