package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Standing result type
 */
public enum StandingResultType {
    /**
     * getColorRes returns literal ids, not R.color constants. QUARTER_FINAL and EIGHTH_FINAL share
     * 17170453, and both POSSIBLE constants share 17170457, so colour alone does not tell the
     * round apart.
     */
    QUARTER_FINAL {
        @Override
        public int getColorRes() {
            return 17170453;
        }

        @Override
        public int getLabelRes() {
            return R.string.quarter_finals;
        }
    },
    POSSIBLE_QUARTER_FINAL {
        @Override
        public int getColorRes() {
            return 17170457;
        }

        @Override
        public int getLabelRes() {
            return R.string.possible_quarter_finals;
        }
    },
    EIGHTH_FINAL {
        @Override
        public int getColorRes() {
            return 17170453;
        }

        @Override
        public int getLabelRes() {
            return R.string.eighth_finals;
        }
    },
    POSSIBLE_EIGHTH_FINAL {
        @Override
        public int getColorRes() {
            return 17170457;
        }

        @Override
        public int getLabelRes() {
            return R.string.possible_eighth_finals;
        }
    },
    /**
     * UNKNOWN uses its own colour literal, 17170443. Its label literal, 17039374, is the same
     * value StageName.UNKNOWN returns.
     */
    UNKNOWN {
        @Override
        public int getColorRes() {
            return 17170443;
        }

        @Override
        public int getLabelRes() {
            return 17039374;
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
