/*
 * Two constants with no fields or methods; LEFT_HAND has ordinal 0 and RIGHT_HAND has ordinal 1.
 */
package com.quavalia.sports.data.models.enums.custom;

public enum KnockOutHandType {
    LEFT_HAND,
    RIGHT_HAND;
}
