package com.elrefen.messenger.callsaving.player.ui.media;

/**
 * An audio the player could not load or play.
 */
public class AudioPlayerException extends Exception {
}
