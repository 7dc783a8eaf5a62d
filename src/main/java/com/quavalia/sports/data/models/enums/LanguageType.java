/*
 * Lists five supported languages and converts between them and ISO language codes. getCode
 * lowercases the constant name through Locale.Builder, and the companion maps a code, or the
 * device's default locale, back to a constant with EN as the fallback.
 */
package com.quavalia.sports.data.models.enums;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Language Type.enum
 */
public enum LanguageType {
    PT,
    EN,
    ES,
    FR,
    DE;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final String getCode() {
        // Locale.Builder normalises the language to lowercase, so PT yields "pt", the form
        // fromCode compares against.
        String language = new Locale.Builder().setLanguage(name()).build().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "Locale.Builder().setLang\u2026ge(name).build().language");
        return language;
    }

    public static final class Companion {

        /**
         * @return Translates phone locale to the available languages in the app
         */
        public final LanguageType fromSystemLocale() {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            return fromCode(locale.getLanguage());
        }

        /**
         * Translates code language to the available languages in the app
         */
        public final LanguageType fromCode(String code) {
            // Comparison is exact, so any other value, including null, "PT" or "pt-BR", returns
            // EN.
            return Intrinsics.areEqual(code, "pt") ? LanguageType.PT : Intrinsics.areEqual(code, "es") ? LanguageType.ES : Intrinsics.areEqual(code, "fr") ? LanguageType.FR : Intrinsics.areEqual(code, "de") ? LanguageType.DE : LanguageType.EN;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
