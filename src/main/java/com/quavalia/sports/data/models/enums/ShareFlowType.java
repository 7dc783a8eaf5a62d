package com.quavalia.sports.data.models.enums;

/**
 * Share flow type
 */
public enum ShareFlowType {
    /**
     * These constants carry no data beyond their name and ordinal.
     */
    APP,
    NEWS;
}
