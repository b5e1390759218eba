package com.elrefen.messenger.pim.domain;

/**
 * Whether the server has the device's contacts sync (PIM sync) on for this installation.
 */
public enum PIMSyncInfo {
    ENABLED,
    DISABLED,
    DISABLED_BUT_SHOULD_ASK_USER,
    UNDEFINED
}
