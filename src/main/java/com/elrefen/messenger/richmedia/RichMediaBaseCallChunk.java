package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A call shown in the conversation: who called, how long it lasted (seconds), whether it was
 * missed or a video call, and the end reason's code.
 */
public abstract class RichMediaBaseCallChunk extends RichMediaChunk {
    public int callerId;
    public int duration;
    public boolean missed;
    public boolean video;
    public int endReason;

    public int getDuration() {
        return duration;
    }
}
