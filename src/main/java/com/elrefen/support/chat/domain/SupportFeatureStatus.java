package com.elrefen.support.chat.domain;

/**
 * Whether the support chat can be used now, as its listeners are told after a status request.
 */
public enum SupportFeatureStatus {
    ON,
    NOT_AVAILABLE,
    OUT_OF_HOURS,
    DISABLED
}
