package com.elrefen.messenger.push2talk.domain;

import java.util.List;

import unnamed.SoundSticker;

/** The sound stickers that the chat bar offers, in the server's order. */
public final class SoundStickersCollection {

    public final List<SoundSticker> stickers;

    public SoundStickersCollection(List<SoundSticker> stickers) {
        this.stickers = stickers;
    }

    /** The sticker of that key, or null. */
    public SoundSticker getSoundSticker(String key) {
        for (SoundSticker sticker : stickers) {
            if (key.equals(sticker.getKey())) {
                return sticker;
            }
        }
        return null;
    }
}
