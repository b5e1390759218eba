package unnamed;

import android.annotation.TargetApi;
import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;

/**
 * Wrapper whose equality and hash depend on TW alone; TX takes no part. TW must be set before
 * hashCode is called.
 */
@TargetApi(21)
public final class lk implements AudioAttributesImpl {
    public AudioAttributes TW;
    public int TX = -1;

    @Override
    public int hashCode() {
        return this.TW.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof lk)) {
            return false;
        }
        return this.TW.equals(((lk) obj).TW);
    }

    @Override
    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.TW;
    }
}
