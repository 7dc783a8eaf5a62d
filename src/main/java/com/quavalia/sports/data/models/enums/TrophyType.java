/*
 * Gives each trophy outcome three resource ids, a solid colour, a translucent colour variant and a
 * label, which callers must resolve before use.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

public enum TrophyType {
    WINNER {
        @Override
        public int getColorRes() {
            return R.color.goldenColor;
        }

        @Override
        public int getAlphaColorRes() {
            return R.color.goldenColor_withAlpha;
        }

        @Override
        public int getLabelRes() {
            return R.string.winner;
        }
    },
    RUNNER_UP {
        @Override
        public int getColorRes() {
            return R.color.silverColor;
        }

        @Override
        public int getAlphaColorRes() {
            return R.color.silverColor_withAlpha;
        }

        @Override
        public int getLabelRes() {
            return R.string.runner_up;
        }
    },
    /**
     * UNKNOWN pairs a transparent main colour with gray for the alpha variant and the framework
     * unknownName string, so it draws nothing where getColorRes is used.
     */
    UNKNOWN {
        @Override
        public int getColorRes() {
            return android.R.color.transparent;
        }

        @Override
        public int getAlphaColorRes() {
            return android.R.color.darker_gray;
        }

        @Override
        public int getLabelRes() {
            return android.R.string.unknownName;
        }
    };

    public abstract int getAlphaColorRes();

    public abstract int getColorRes();

    public abstract int getLabelRes();

    /**
     * The only Companion instance; its private constructor and empty body leave it with no state
     * or behaviour.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
