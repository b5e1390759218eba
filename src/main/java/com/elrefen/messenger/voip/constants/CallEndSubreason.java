package com.elrefen.messenger.voip.constants;

/**
 * Which signal or media failure lies behind a call's end reason.
 */
public enum CallEndSubreason {
    NO_SUBREASON,
    SESSION_TERMINATE_SIGNAL,
    TIMEOUT_SIGNAL,
    GENERAL_ERROR_SIGNAL,
    CONNECTIVITY_ERROR_SIGNAL,
    MEDIA_ERROR_DROPPED,
    MEDIA_ERROR_SESSION_DESCRIPTION_SETTING
}
