package com.quavalia.sports.app.scores;

import android.app.Application;
import android.content.Context;

import app.di.modules.AppModules;

import com.google.android.material.R$style;

import java.util.ArrayList;
import java.util.List;

import k.h.b.h_2;

import l.a.l1;

import n.b.b.a;
import n.b.b.b;

import org.koin.android.ext.koin.KoinExtKt$androidContext$1;
import org.koin.android.ext.koin.KoinExtKt$androidContext$2;
import org.koin.core.KoinApplication$createEagerInstances$duration$1;
import org.koin.core.KoinApplication$modules$duration$1;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.scope.Scope;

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
            b app = new b(null);
            a koin = app.c;
            n.b.b.k.b scopeRegistry = koin.a;
            Scope rootScope = koin.b;
            scopeRegistry.b.put(rootScope.c, rootScope);
            // Only one Koin application may exist per process; a second start fails here instead
            // of replacing the global instance.
            if (n.b.b.d.a.a != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            // Published globally before modules load, so the lookup below returns this same
            // instance.
            n.b.b.d.a.a = app;
            Level level = Level.INFO;
            if (b.a.c(level)) {
                b.a.b("[init] declare Android Context");
            }
            // Context and Application are declared as singletons in the root scope, so modules can
            // inject either without holding their own reference.
            n.b.b.k.a scopeDefinition = app.c.b.a_4;
            KoinExtKt$androidContext$1 contextDefinition = new KoinExtKt$androidContext$1(this);
            Kind kind = Kind.Single;
            BeanDefinition beanDefinition = new BeanDefinition(null, null, h_2.a(Context.class));
            beanDefinition.b(contextDefinition);
            beanDefinition.c(kind);
            scopeDefinition.a(beanDefinition);
            n.b.b.k.a scopeDefinition2 = app.c.b.a_4;
            KoinExtKt$androidContext$2 applicationDefinition = new KoinExtKt$androidContext$2(this);
            BeanDefinition beanDefinition2 = new BeanDefinition(null, null, h_2.a(Application.class));
            beanDefinition2.b(applicationDefinition);
            beanDefinition2.c(kind);
            scopeDefinition2.a(beanDefinition2);
            AppModules appModules = AppModules.INSTANCE;
            List<n.b.b.h.a> modules = AppModules.modules;
            b koinInstance = n.b.b.d.a.a();
            // At INFO level, module loading is timed and the definition total is logged; the sum
            // is root-scope definitions plus each registered scope's definitions, e.g. 3 + (2 + 4)
            // = 9.
            if (b.a.c(level)) {
                double duration = l1.i(new KoinApplication$modules$duration$1(koinInstance, modules));
                int size = koinInstance.c.b.a_4.a_4.size();
                Iterable values = koinInstance.c.a.a.values();
                ArrayList definitionCounts = new ArrayList<>(R$style.J(values, 10));
                for (n.b.b.l.a definition : (Iterable<n.b.b.l.a>) values) {
                    definitionCounts.add(Integer.valueOf(definition.a_4.size()));
                }
                int totalDefinitions = 0;
                for (Number number : (ArrayList<Number>) definitionCounts) {
                    totalDefinitions += number.intValue();
                }
                b.a.b("total " + (size + totalDefinitions) + " registered definitions");
                b.a.b("load modules in " + duration + " ms");
            } else {
                // Without logging, modules are loaded directly with no timing.
                koinInstance.a(modules);
            }
            // Eager singletons are created last, after every module is registered, so their
            // dependencies can be resolved.
            if (b.a.c(Level.DEBUG)) {
                double startDuration = l1.i(new KoinApplication$createEagerInstances$duration$1(app));
                b.a.a("instances started in " + startDuration + " ms");
            } else {
                app.c.a();
            }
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
