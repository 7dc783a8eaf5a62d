/*
 * Maps each match status code to its display resources and a progress flag. Every constant
 * overrides the four abstract methods declared at the bottom, so a caller holding a Status gets,
 * without any switch, a framework color resource id, a full and a short label string resource id,
 * and whether the match counts as in progress. The nine constants LIVE, HT, FT, ET, PEN_LIVE, AET,
 * BREAK, FT_PEN and INT answer true to isInProgress; the other eleven answer false. No state is
 * kept, and each method returns a fixed value.
 */
package com.quavalia.sports.data.models.enums;

import com.quavalia.sports.app.scores.eurocup.R;

/**
 * valueOf matches constant names exactly, case included, so Deleted must be looked up as written
 * while all the others are upper case. Declaration order fixes ordinal() and the order of
 * values().
 */
public enum Status {
    /**
     * Gray with a false progress flag, as are TBA, WO, AU and Deleted; both labels point at
     * R.string.not_started.
     */
    NS {
        @Override
        public int getColorRes() {
            // android.R.color values are framework resource ids, not ARGB values, so a caller must
            // resolve them through Resources or ContextCompat before painting.
            return android.R.color.darker_gray;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.not_started;
        }

        @Override
        public int getShortNameRes() {
            return R.string.not_started;
        }
    },
    /**
     * Red is shared with ET and PEN_LIVE, so colour alone does not tell these three apart; only
     * their labels do.
     */
    LIVE {
        @Override
        public int getColorRes() {
            return android.R.color.holo_red_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.live;
        }

        @Override
        public int getShortNameRes() {
            return R.string.live;
        }
    },
    /**
     * Purple is used only here and in BREAK.
     */
    HT {
        @Override
        public int getColorRes() {
            return android.R.color.holo_purple;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.half_time;
        }

        @Override
        public int getShortNameRes() {
            return R.string.half_time;
        }
    },
    /**
     * Green goes to FT, AET and FT_PEN. FT still answers true to isInProgress, so code filtering
     * on that flag treats FT like LIVE.
     */
    FT {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.full_time;
        }

        @Override
        public int getShortNameRes() {
            return R.string.full_time;
        }
    },
    ET {
        @Override
        public int getColorRes() {
            return android.R.color.holo_red_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.extra_time;
        }

        @Override
        public int getShortNameRes() {
            return R.string.extra_time;
        }
    },
    PEN_LIVE {
        @Override
        public int getColorRes() {
            return android.R.color.holo_red_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.penalty_shootout;
        }

        @Override
        public int getShortNameRes() {
            return R.string.penalty_shootout;
        }
    },
    /**
     * One of the three constants (with BREAK and FT_PEN) whose short label differs from the full
     * one; getShortNameRes returns the _reduced string variant.
     */
    AET {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.finished_after_extra_time;
        }

        @Override
        public int getShortNameRes() {
            return R.string.finished_after_extra_time_reduced;
        }
    },
    /**
     * Shares purple with HT and, like AET and FT_PEN, has a separate _reduced short label.
     */
    BREAK {
        @Override
        public int getColorRes() {
            return android.R.color.holo_purple;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.regular_time_finished;
        }

        @Override
        public int getShortNameRes() {
            return R.string.regular_time_finished_reduced;
        }
    },
    FT_PEN {
        @Override
        public int getColorRes() {
            return android.R.color.holo_green_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.full_time_after_penalties;
        }

        @Override
        public int getShortNameRes() {
            return R.string.full_time_after_penalties_reduced;
        }
    },
    /**
     * Orange marks the seven constants CANCL, POSTP, INT, ABAN, SUSP, AWARDED and DELAYED, and all
     * of them except INT return false from isInProgress.
     */
    CANCL {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.canceled;
        }

        @Override
        public int getShortNameRes() {
            return R.string.canceled;
        }
    },
    POSTP {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.postponed;
        }

        @Override
        public int getShortNameRes() {
            return R.string.postponed;
        }
    },
    /**
     * The only orange constant that reports true from isInProgress, so colour and the progress
     * flag must be checked separately.
     */
    INT {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return true;
        }

        @Override
        public int getNameRes() {
            return R.string.interrupted;
        }

        @Override
        public int getShortNameRes() {
            return R.string.interrupted;
        }
    },
    ABAN {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.abandoned;
        }

        @Override
        public int getShortNameRes() {
            return R.string.abandoned;
        }
    },
    SUSP {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.suspended;
        }

        @Override
        public int getShortNameRes() {
            return R.string.suspended;
        }
    },
    AWARDED {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.awarded;
        }

        @Override
        public int getShortNameRes() {
            return R.string.awarded;
        }
    },
    DELAYED {
        @Override
        public int getColorRes() {
            return android.R.color.holo_orange_dark;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.delayed;
        }

        @Override
        public int getShortNameRes() {
            return R.string.delayed;
        }
    },
    TBA {
        @Override
        public int getColorRes() {
            return android.R.color.darker_gray;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.to_be_announced;
        }

        @Override
        public int getShortNameRes() {
            return R.string.to_be_announced;
        }
    },
    WO {
        @Override
        public int getColorRes() {
            return android.R.color.darker_gray;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.walkoverd;
        }

        @Override
        public int getShortNameRes() {
            return R.string.walkoverd;
        }
    },
    AU {
        @Override
        public int getColorRes() {
            return android.R.color.darker_gray;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.awaiting_updates;
        }

        @Override
        public int getShortNameRes() {
            return R.string.awaiting_updates;
        }
    },
    /**
     * This is the last constant, so the semicolon after its body ends the list before the abstract
     * declarations; a new constant goes before it, or the semicolon moves.
     */
    Deleted {
        @Override
        public int getColorRes() {
            return android.R.color.darker_gray;
        }

        @Override
        public boolean isInProgress() {
            return false;
        }

        @Override
        public int getNameRes() {
            return R.string.deleted;
        }

        @Override
        public int getShortNameRes() {
            return R.string.deleted;
        }
    };

    /**
     * Every constant must override all four abstract methods, so adding a constant without them
     * fails to compile.
     */
    public abstract int getColorRes();
    /**
     * True for nine constants, including FT, AET, FT_PEN and BREAK, and false for the other
     * eleven.
     */
    public abstract boolean isInProgress();
    public abstract int getNameRes();
    /**
     * For every constant except AET, BREAK and FT_PEN this returns the same string resource as
     * getNameRes.
     */
    public abstract int getShortNameRes();
}
