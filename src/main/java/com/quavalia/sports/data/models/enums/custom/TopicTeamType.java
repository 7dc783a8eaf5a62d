/*
 * Builds per-team push topic names. Every constant's buildTopic joins the application id,
 * "-team_", the team id, a constant-specific suffix ending in '-', and the code of a LanguageType
 * chosen from the device's default locale at call time. Because the locale is read on each call,
 * the same constant and team give a different topic after the device language changes, so a topic
 * stored earlier will not match one built later. isDefaultEnabled returns true for each of the ten
 * constants, and nothing is cached between calls.
 */
package com.quavalia.sports.data.models.enums.custom;

import com.quavalia.sports.data.models.enums.LanguageType;

import java.util.Locale;

/**
 * A new constant needs both overrides. The language chain is copied into each of the ten bodies,
 * so a newly supported language has to be added to every one of them.
 */
public enum TopicTeamType {
    ALL {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            // A fresh StringBuilder on each call means no state is shared between constants or
            // threads. Example: buildTopic("app", "42") builds "app-team_42_all-" followed by the
            // chosen LanguageType's code.
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            // StringBuilder appends a null teamId as the text "null" rather than throwing, and an
            // empty teamId leaves "app-team__all-".
            sb.append(teamId);
            sb.append("_all-");
            // Topic suffix follows the device language, English otherwise
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            // getLanguage returns only the lowercase language part, so pt_BR and pt_PT both map to
            // PT and en_GB falls through to EN; the root locale's empty language also ends in EN.
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            // The code is appended as it is, with no separator after it, so the topic ends with
            // whatever LanguageType.getCode returns.
            sb.append(type.getCode());
            return sb.toString();
        }

        // True for every constant here, so all ten topics are on by default.
        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_ALERT {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // With application id "app" and teamId "42", the prefix here is
            // "app-team_42_fixture_alert-" before the language code.
            sb.append("_fixture_alert-");
            // Same chain as ALL: only pt, es, fr and de get their own LanguageType, and any other
            // language, such as it or nl, falls back to EN.
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_START {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // Only this suffix separates the topic from FIXTURE_ALERT's for the same team and
            // language.
            sb.append("_fixture_start-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_HALF_TIME {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // The suffix "_fixture_half_time-" has underscores inside it, so splitting a topic on
            // '_' does not recover the constant; compare whole suffixes instead.
            sb.append("_fixture_half_time-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_END {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // For team "7" on a German-language device this gives "app-team_7_fixture_end-"
            // followed by LanguageType.DE's code.
            sb.append("_fixture_end-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_EVENT_GOAL {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // The event topics share the "_fixture_event_" stem, and this one adds "goal".
            sb.append("_fixture_event_goal-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_EVENT_CARD {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // Same stem with "card"; it differs from FIXTURE_EVENT_GOAL only in this word.
            sb.append("_fixture_event_card-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_EVENT_SUBSTITUTION {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // applicationId and teamId are inserted unchanged, with no escaping or trimming, so
            // any characters they hold end up in the topic.
            sb.append("_fixture_event_substitution-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_EVENT_VAR {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // Same stem with "var"; the suffix is lowercase regardless of the constant's
            // upper-case name.
            sb.append("_fixture_event_var-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    },
    FIXTURE_SQUAD_AVAILABLE {
        @Override
        public String buildTopic(String applicationId, String teamId) {
            StringBuilder sb = new StringBuilder();
            sb.append(applicationId);
            sb.append("-team_");
            sb.append(teamId);
            // The one suffix outside the event stem that ends in a two-word segment,
            // "squad_available".
            sb.append("_fixture_squad_available-");
            String language = Locale.getDefault().getLanguage();
            LanguageType type;
            if ("pt".equals(language)) {
                type = LanguageType.PT;
            } else {
                if ("es".equals(language)) {
                    type = LanguageType.ES;
                } else {
                    if ("fr".equals(language)) {
                        type = LanguageType.FR;
                    } else {
                        if ("de".equals(language)) {
                            type = LanguageType.DE;
                        } else {
                            type = LanguageType.EN;
                        }
                    }
                }
            }
            sb.append(type.getCode());
            return sb.toString();
        }

        @Override
        public boolean isDefaultEnabled() {
            return true;
        }
    };

    /**
     * Implementations take the language only from Locale.getDefault(), so the result depends on
     * when the method is called and a caller cannot ask for a topic in a specific language.
     */
    public abstract String buildTopic(String applicationId, String teamId);

    /**
     * Each constant here returns true, so this flag does not tell any of them apart.
     */
    public abstract boolean isDefaultEnabled();
}
