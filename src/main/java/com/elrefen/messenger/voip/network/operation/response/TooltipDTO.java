package com.elrefen.messenger.voip.network.operation.response;

/**
 * The onboarding tooltip that the VoIP flags ask for.
 */
public enum TooltipDTO {
    NONE,
    CALL,
    CALL_FILTERS
}
