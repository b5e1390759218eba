/*
 * Wraps a possibly null SoundStickerSelectListener in an Optional, so readers check presence
 * instead of null.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class SoundStickerListenerHolder {
    public final Optional<SoundStickerSelectListener> listener;

    public SoundStickerListenerHolder(SoundStickerSelectListener listener) {
        this.listener = Optional.ofNullable(listener);
    }
}
