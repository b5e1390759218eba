package unnamed;

import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;

public final class SoundStickersBuilder {
    SoundStickersBuilder() {
    }

    /**
     * Converts each entry of the response's stickers into a SoundSticker, then wraps them in a
     * SoundStickersCollection.
     */
    public final SoundStickersCollection build(GetSoundStickersResponse getSoundStickersResponse) {
        return new SoundStickersCollection(yt.b(getSoundStickersResponse.stickers).e(prerecordedSound -> toSticker(prerecordedSound)).a(yn.lU()));
    }

    /**
     * Keep this argument order: duration, key, name, filePath, fileUrl, premium. Swapping adjacent
     * Strings would still compile.
     */
    private static SoundSticker toSticker(PrerecordedSound prerecordedSound) {
        return new SoundSticker(prerecordedSound.duration, prerecordedSound.key, prerecordedSound.name, prerecordedSound.filePath, prerecordedSound.fileUrl, prerecordedSound.premium);
    }
}
