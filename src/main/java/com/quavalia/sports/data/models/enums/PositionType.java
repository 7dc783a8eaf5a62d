/*
 * Maps player positions to string resources and parses position values from several notations into
 * constants. Companion.parse lowercases its input with the default locale, then accepts single
 * letters, full words or the digits 1 to 4, returning UNKNOWN for anything else. The static parse
 * only forwards to it, and each constant supplies its own label through getLabelRes.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Country's player position type
 */
public enum PositionType {
    GOALKEEPER {
        @Override
        public int getLabelRes() {
            return R.string.goalkeeper;
        }
    },
    DEFENDER {
        @Override
        public int getLabelRes() {
            return R.string.defender;
        }
    },
    MIDFIELD {
        @Override
        public int getLabelRes() {
            return R.string.midfield;
        }
    },
    ATTACKER {
        @Override
        public int getLabelRes() {
            return R.string.attacker;
        }
    },
    UNKNOWN {
        @Override
        public int getLabelRes() {
            // UNKNOWN has its own app string, unlike StageName.UNKNOWN, which uses the
            // framework's.
            return R.string.unknown_position;
        }
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // The companion parser as Kotlin callers reach it, by the enum name.
    public static PositionType parse(String value) {
        return Companion.parse(value);
    }

    public abstract int getLabelRes();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final PositionType parse(String value) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // A null value throws NullPointerException here, before any switch, so callers must
            // not pass null; lowercasing uses the default locale.
            String lowerCase = value.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            String lowerCase2 = lowerCase;
            if (lowerCase2 != null) {
                switch (lowerCase2) {
                    // Matching after lowercasing makes "G", "Goalkeeper" and "goalkeeper" all give
                    // GOALKEEPER.
                    case "g":
                        return PositionType.GOALKEEPER;
                    case "d":
                        return PositionType.DEFENDER;
                    case "defender":
                        return PositionType.DEFENDER;
                    case "midfield":
                        return PositionType.MIDFIELD;
                    case "a":
                        return PositionType.ATTACKER;
                    case "m":
                        return PositionType.MIDFIELD;
                    case "attacker":
                        return PositionType.ATTACKER;
                    // Digits map in order: 1 goalkeeper, 2 defender, 3 midfield, 4 attacker; "5"
                    // or "0" give UNKNOWN.
                    case "1":
                        return PositionType.GOALKEEPER;
                    case "4":
                        return PositionType.ATTACKER;
                    case "3":
                        return PositionType.MIDFIELD;
                    case "2":
                        return PositionType.DEFENDER;
                    // Both "midfield" and "midfielder" give MIDFIELD, while only "defender" and
                    // "attacker" are accepted as full words for those roles, so "forward" returns
                    // UNKNOWN.
                    case "midfielder":
                        return PositionType.MIDFIELD;
                    case "goalkeeper":
                        return PositionType.GOALKEEPER;
                }
            }
            return PositionType.UNKNOWN;
        }
    }
}
