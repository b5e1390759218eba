/*
 * Plays and stops DTMF tones on a ToneGenerator set from outside; both calls do nothing when the
 * flag is false or no generator is set.
 */
package unnamed;

import android.media.ToneGenerator;

public final class DtmfTonePlayer {
  public ToneGenerator toneGenerator;

  public final void playTone(int tone, boolean playTone) {
    if (!playTone) {
      return;
    }
    if (toneGenerator != null) {
      toneGenerator.stopTone();
      toneGenerator.startTone(tone, -1);
    }
  }

  public final void stopTone(boolean playTone) {
    if (!playTone) {
      return;
    }
    if (toneGenerator != null) {
      toneGenerator.stopTone();
    }
  }
}
