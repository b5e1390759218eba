package com.elrefen.messenger.audio;

/**
 * A ring or ringback tone that cannot be played.
 */
public class AudioSystemNotPlayableException extends Exception {

    public AudioSystemNotPlayableException(Throwable cause) {
        super(cause);
    }
}
