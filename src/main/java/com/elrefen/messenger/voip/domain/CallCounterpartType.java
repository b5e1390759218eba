package com.elrefen.messenger.voip.domain;

/**
 * The kind of number at the other end of a call.
 */
public enum CallCounterpartType {
    NATIONAL,
    INTERNATIONAL,
    EMERGENCY,
    ANONYMOUS
}
