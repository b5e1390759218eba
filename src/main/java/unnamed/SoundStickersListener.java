/*
 * Callbacks raised by SoundStickersPanel: retry after an error, and a clicked SoundSticker.
 */
package unnamed;

public interface SoundStickersListener {
    void onRetry();

    void onSoundStickerSelected(SoundSticker SoundSticker);
}
