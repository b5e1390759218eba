package com.elrefen.explore.userstatus.repository;

/**
 * The user's status for explore content: draft, developer, active, or not known.
 */
public enum UserStatusData {
    DRAFT,
    DEV,
    ACTIVE,
    UNKNOWN
}
