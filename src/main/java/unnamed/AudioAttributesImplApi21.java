package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;

/**
 * Wrapper whose equality and hash depend on mAudioAttributes alone; mLegacyStreamType takes no part. mAudioAttributes must be set before
 * hashCode is called.
 */
@TargetApi(21)
public final class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public AudioAttributes mAudioAttributes;
    public int mLegacyStreamType = -1;

    @Override
    public int hashCode() {
        return this.mAudioAttributes.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributesImplApi21)) {
            return false;
        }
        return this.mAudioAttributes.equals(((AudioAttributesImplApi21) obj).mAudioAttributes);
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.mAudioAttributes;
    }
}
