package com.elrefen.messenger.voip.core.constants;

/** The media line an ICE candidate belongs to, under its SDP media id ("audio"). */
public enum IceCandidateMediaType {
    AUDIO("audio");

    private final String mediaId;

    IceCandidateMediaType(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public String toString() {
        return mediaId;
    }
}
