/*
 * Gives each review-flow variant a fixed, distinct string key through getKey; the enum has no
 * companion or parser.
 */
package com.quavalia.sports.data.models.enums;

/**
 * Review flow type
 */
public enum ReviewFlowType {
    DRAWER_MENU {
        @Override
        public String getKey() {
            return "available_drawer_menu_review_flow";
        }
    },
    TEAM_TROPHIES {
        @Override
        public String getKey() {
            return "available_team_trophies_review_flow";
        }
    },
    FIXTURE_SQUAD {
        @Override
        public String getKey() {
            return "available_fixture_squad_review_flow";
        }
    },
    PLAYER_STATS {
        @Override
        public String getKey() {
            return "available_player_stats_review_flow";
        }
    };

    /**
     * Each constant must override this; the four keys share the form available_<name>_review_flow.
     */
    public abstract String getKey();
}
