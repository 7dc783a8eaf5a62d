package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Standing result type
 */
public enum StandingResultType {
    /**
     * getColorRes returns framework colours, not R.color constants. QUARTER_FINAL and EIGHTH_FINAL
     * share holo_green_dark, and both POSSIBLE constants share holo_orange_dark, so colour alone
     * does not tell the round apart.
     */
    QUARTER_FINAL {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }

        @Override
        public int getLabelRes() {
            return R.string.quarter_finals;
        }
    },
    POSSIBLE_QUARTER_FINAL {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public int getLabelRes() {
            return R.string.possible_quarter_finals;
        }
    },
    EIGHTH_FINAL {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }

        @Override
        public int getLabelRes() {
            return R.string.eighth_finals;
        }
    },
    POSSIBLE_EIGHTH_FINAL {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public int getLabelRes() {
            return R.string.possible_eighth_finals;
        }
    },
    /**
     * UNKNOWN uses its own colour, white. Its label, the framework's unknownName, is the same
     * value StageName.UNKNOWN returns.
     */
    UNKNOWN {
        @Override
        public int getColorRes() {
            return android.R.color.white;
        }

        @Override
        public int getLabelRes() {
            return android.R.string.unknownName;
        }
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public abstract int getColorRes();

    public abstract int getLabelRes();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
