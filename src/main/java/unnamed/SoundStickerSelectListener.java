/*
 * Single callback that receives a selected SoundSticker.
 */
package unnamed;

public interface SoundStickerSelectListener {
    void onSoundStickerSelected(SoundSticker SoundSticker);
}
