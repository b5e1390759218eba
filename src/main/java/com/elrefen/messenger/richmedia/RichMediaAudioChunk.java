package com.elrefen.messenger.richmedia;

import unnamed.RichMediaChunk;

/**
 * A voice note or sound: the uploaded file's key and url, its length in seconds, the text shown
 * where audio can't play (fallbackText), and the feature that made it (user generated,
 * prerecorded, voicemail).
 */
public class RichMediaAudioChunk extends RichMediaChunk {
    public String key;
    public String url;
    public String plainUrl;
    public int length;
    public String fallbackText;
    public String caption;
    public String mimeType;
    public String extension;
    public String prerecordedId;
    public String feature;

    public RichMediaAudioChunk(String key, String url, int length, String fallbackText, String caption, String feature) {
        this.key = key;
        this.url = url;
        this.plainUrl = url;
        this.length = length;
        this.fallbackText = fallbackText;
        this.caption = caption;
        this.feature = feature;
    }

    public RichMediaAudioChunk(String key, String url, int length, String fallbackText, String mimeType, String extension, String feature) {
        this(key, url, length, fallbackText, null, feature);
        this.mimeType = mimeType;
        this.extension = extension;
    }

    public int getDuration() {
        return length;
    }

    @Override
    public String getType() {
        return "audio";
    }
}
