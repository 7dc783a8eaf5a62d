/*
 * Classifies match events, giving each constant an icon drawable and a flag saying whether it
 * counts as scoring. Companion.parse maps lowercase feed strings onto constants and falls back to
 * UNKNOWN, and the static parse forwards to it. Each constant overrides both abstract methods, so
 * a new constant must implement getIconRes and isScoring.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Event type.enum
 */
public enum EventType {
    /**
     * isScoring returns true for six constants: GOAL, PENALTY, MISSED_PENALTY, OWN_GOAL and both
     * shootout constants; cards, substitution, VAR and UNKNOWN return false.
     */
    GOAL {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_goal_24dp;
        }
    },
    PENALTY {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_penalty_24dp;
        }
    },
    MISSED_PENALTY {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_missed_penalty_24dp;
        }
    },
    OWN_GOAL {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_own_goal_24dp;
        }
    },
    YELLOWCARD {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_yellowcard_24dp;
        }
    },
    YELLOWRED {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_yellowredcard_24dp;
        }
    },
    REDCARD {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_redcard_24dp;
        }
    },
    SUBSTITUTION {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_substitution_24dp;
        }
    },
    /**
     * The shootout constants reuse the regular penalty icons, so an icon alone cannot tell a
     * shootout kick from an in-game penalty.
     */
    PEN_SHOOTOUT_GOAL {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_penalty_24dp;
        }
    },
    PEN_SHOOTOUT_MISS {
        @Override
        public boolean isScoring() {
            return true;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_missed_penalty_24dp;
        }
    },
    VAR {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            return R.drawable.ic_var_24dp;
        }
    },
    UNKNOWN {
        @Override
        public boolean isScoring() {
            return false;
        }

        @Override
        public int getIconRes() {
            // UNKNOWN still returns a real drawable rather than 0, so callers can set its icon
            // without a zero check.
            return R.drawable.ic_android_black_24dp;
        }
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // The companion parser as Kotlin callers reach it, by the enum name.
    public static EventType parse(String value) {
        return Companion.parse(value);
    }

    public abstract int getIconRes();

    public abstract boolean isScoring();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Matching is exact and case sensitive: "Goal" or " goal" fall through to UNKNOWN. So does
         * null, which the check below keeps out of the switch, since switching on a null string
         * throws.
         */
        public final EventType parse(String value) {
            if (value != null) {
                switch (value) {
                    // Case order has no effect on the result; each label maps to one constant.
                    case "penalty":
                        return EventType.PENALTY;
                    // Both the hyphen and underscore spellings map to OWN_GOAL.
                    case "own-goal":
                        return EventType.OWN_GOAL;
                    case "own_goal":
                        return EventType.OWN_GOAL;
                    case "var":
                        return EventType.VAR;
                    case "goal":
                        return EventType.GOAL;
                    case "yellowcard":
                        return EventType.YELLOWCARD;
                    case "yellowred":
                        return EventType.YELLOWRED;
                    case "pen_shootout_miss":
                        return EventType.PEN_SHOOTOUT_MISS;
                    case "substitution":
                        return EventType.SUBSTITUTION;
                    case "redcard":
                        return EventType.REDCARD;
                    case "pen_shootout_goal":
                        return EventType.PEN_SHOOTOUT_GOAL;
                    case "missed_penalty":
                        return EventType.MISSED_PENALTY;
                }
            }
            // Unmatched strings never raise an error; for example parse("corner") returns UNKNOWN.
            return EventType.UNKNOWN;
        }
    }
}
