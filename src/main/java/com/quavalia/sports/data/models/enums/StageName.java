/*
 * Names tournament stages from FINAL down to GROUP_STAGE, with UNKNOWN as a fallback constant, and
 * gives each one a label string resource through getLabelRes.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stage name
 */
public enum StageName {
    /**
     * Each constant overrides getLabelRes, so a new stage needs its own label resource or an
     * existing one.
     */
    FINAL {
        @Override
        public int getLabelRes() {
            return R.string.stage_final;
        }
    },
    THIRD_PLACE_FINAL {
        @Override
        public int getLabelRes() {
            return R.string.third_place_final;
        }
    },
    SEMI_FINALS {
        @Override
        public int getLabelRes() {
            return R.string.semi_finals;
        }
    },
    QUARTER_FINALS {
        @Override
        public int getLabelRes() {
            return R.string.quarter_finals;
        }
    },
    EIGHTH_FINALS {
        @Override
        public int getLabelRes() {
            return R.string.eighth_finals;
        }
    },
    GROUP_STAGE {
        @Override
        public int getLabelRes() {
            return R.string.group_stage;
        }
    },
    /**
     * UNKNOWN returns the framework's unknownName rather than an R.string constant, so its label
     * does not come from the app's own string entries.
     */
    UNKNOWN {
        @Override
        public int getLabelRes() {
            return android.R.string.unknownName;
        }
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Returns a string resource ID for display; every constant here returns a nonzero ID, so no
     * zero check is needed.
     */
    public abstract int getLabelRes();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
