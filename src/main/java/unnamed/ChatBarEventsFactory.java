/*
 * Wraps a sound sticker selection listener in a new SoundStickerListenerHolder on each call.
 */
package unnamed;

public final class ChatBarEventsFactory {
    ChatBarEventsFactory() {
    }

    public static SoundStickerListenerHolder create(SoundStickerSelectListener listener) {
        return new SoundStickerListenerHolder(listener);
    }
}
