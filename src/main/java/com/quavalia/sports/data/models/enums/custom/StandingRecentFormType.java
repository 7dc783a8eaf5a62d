/*
 * Colours each recent-form letter with a framework color resource id: W green, D gray and L red.
 */
package com.quavalia.sports.data.models.enums.custom;

public enum StandingRecentFormType {
    W {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }
    },
    D {
        @Override
        public int getColorRes() {
            return android.R.color.darker_gray;
        }
    },
    L {
        @Override
        public int getColorRes() {
            return android.R.color.holo_red_dark;
        }
    };

    public abstract int getColorRes();

    /**
     * Holds a Companion that has no members and can be constructed only inside this enum.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
