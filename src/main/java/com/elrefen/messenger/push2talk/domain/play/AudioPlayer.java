package com.elrefen.messenger.push2talk.domain.play;

import unnamed.AudioMessageSource;
import unnamed.ItemEventListener;

/**
 * Plays one audio message at a time. Each caller registers its listener under a key, and the
 * player reports the events of the clip it opened under that key to that listener.
 */
public interface AudioPlayer {

    enum State { NOT_READY, OPENING, PAUSED, PLAYING }

    /** Opens the clip under the key and plays it once it is ready. */
    void open(String key, AudioMessageSource clip);

    /** The open clip, or null. */
    AudioMessageSource getClip();

    /** The key of the latest open, or "" before the first. */
    String getClipId();

    void seek(String key, int position);

    void pause(String key);

    void resume(String key);

    void closeClip();

    /** Closes the clip and drops every listener. */
    void reset();

    State getState();

    void addListener(String key, ItemEventListener listener);

    void removeListener(String key);

    float getVolume();

    /** The position in the open clip in ms, or -1. */
    int getCurrentPosition();

    /** The name some callers give open. */
    default void play(String key, AudioMessageSource clip) {
        open(key, clip);
    }

    /** The name some callers give getClip. */
    default AudioMessageSource getCurrentSource() {
        return getClip();
    }

    /** The name some callers give getClipId. */
    default String getCurrentKey() {
        return getClipId();
    }

    /** The name some callers give closeClip. */
    default void stop() {
        closeClip();
    }
}
