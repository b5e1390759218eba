package com.elrefen.messenger.richmedia;

/**
 * A call over the app, with its recording's path when it was recorded and the text that goes with
 * it.
 */
public class RichMediaVoipCallChunk extends RichMediaBaseCallChunk {
    public String recordingPath;
    public String message;

    public RichMediaVoipCallChunk(int callerId, int endReason) {
        this.callerId = callerId;
        this.endReason = endReason;
    }

    @Override
    public String getType() {
        return "voipcall";
    }
}
