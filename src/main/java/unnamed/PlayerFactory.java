package unnamed;

/**
 * Makes the audio source that a voice message's player plays (VoiceMessagePlayerFactory): an
 * AudioSourceAdapter over the message's audio (its key, url, length and feature).
 */
public final class PlayerFactory {

    public AudioMessageSource createSource(AudioFeatureInfo audioFeatureInfo) {
        return new AudioSourceAdapter(this, audioFeatureInfo);
    }
}
