/*
 * Maps IN and OUT to arrow drawable resource ids and UNKNOWN to 0.
 */
package com.quavalia.sports.data.models.enums.custom;

import com.quavalia.sports.app.scores.eurocup.R;

public enum SubstitutionType {
    IN {
        @Override
        public int getIconRes() {
            return R.drawable.ic_arrow_drop_up_green_12dp_without_margin;
        }
    },
    OUT {
        @Override
        public int getIconRes() {
            return R.drawable.ic_arrow_drop_down_red_12dp_without_margin;
        }
    },
    UNKNOWN {
        @Override
        public int getIconRes() {
            // 0 is never a valid Android resource id, so callers can read it as no icon.
            return 0;
        }
    };

    public abstract int getIconRes();
}
