/*
 * Describes how a team's standing moved and maps each direction to an arrow drawable through
 * getIconRes.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Standing position status
 */
public enum StandingPositionStatus {
    DOWN {
        @Override
        public int getIconRes() {
            return R.drawable.ic_arrow_drop_down_red_12dp_without_margin;
        }
    },
    UP {
        @Override
        public int getIconRes() {
            return R.drawable.ic_arrow_drop_up_green_12dp_without_margin;
        }
    },
    SAME {
        @Override
        public int getIconRes() {
            // SAME and UNKNOWN return 0, which is not a valid resource ID, so callers should treat
            // 0 as no icon.
            return 0;
        }
    },
    UNKNOWN {
        @Override
        public int getIconRes() {
            return 0;
        }
    };

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Only DOWN and UP return a drawable.
     */
    public abstract int getIconRes();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
