package com.elrefen.messenger.voip.feature.voicecallfilters.storage.ioc;

/** The call's sounds and filters could be had neither from the server nor from the cache. */
public class VoiceCallSoundsAndFiltersNotAvailableException extends Exception {
}
