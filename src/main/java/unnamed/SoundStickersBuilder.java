/*
 * Turns a GetSoundStickersResponse into a SoundStickersCollection by mapping each prerecorded
 * sound to a SoundSticker, keeping the response order.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.elrefen.messenger.push2talk.domain.SoundStickersCollection;

public final class SoundStickersBuilder {
    SoundStickersBuilder() {
    }

    public final SoundStickersCollection build(GetSoundStickersResponse getSoundStickersResponse) {
        return new SoundStickersCollection(Stream.of(getSoundStickersResponse.prerecordedSounds).map(prerecordedSound -> toSticker(prerecordedSound)).collect(Collectors.toList()));
    }

    private static SoundSticker toSticker(PrerecordedSound prerecordedSound) {
        // The duration becomes durationMs, and the sound's imageUrl is passed in the fileUrl
        // position.
        return new SoundSticker(prerecordedSound.duration, prerecordedSound.key, prerecordedSound.name, prerecordedSound.filePath, prerecordedSound.imageUrl, prerecordedSound.premium);
    }
}
