/*
 * Pairs a TweakId with its new value; the value is not checked and may be null.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * New value of a tweak.
 */
public final class TweakChange<T> {

  public final TweakId tweakId;
  public final T value;

  public final TweakId getTweakId() {
    return this.tweakId;
  }

  public TweakChange(TweakId tweakId, T value) {
    this.tweakId = tweakId;
    this.value = value;
  }
}
