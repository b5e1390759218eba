package com.elrefen.messenger.voip.quality;

/**
 * How good the network is for a call, as the call screens show it.
 */
public enum QualityLevel {
    UNKNOWN,
    NO_CONNECTION,
    BAD,
    ACCEPTABLE,
    GOOD
}
