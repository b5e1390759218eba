/*
 * Removes stored tweak values through TweakPreferences.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Arrays;

/**
 * Implementation of the tweak resetter.
 */
public final class TweakResetterImpl implements TweakResetter {

  private final TweakPreferences tweaksManager;

  public TweakResetterImpl(TweakPreferences tweaksManager) {
    this.tweaksManager = tweaksManager;
  }

  @Override
  public final void resetTweaks(TweakId... tweaks) {
    // No arguments means reset every TweakId in a single editor apply; given ids are removed with
    // one apply each.
    if (tweaks.length == 0) {
      tweaksManager.storage.removeAll(Arrays.asList(TweakId.values()));
    } else {
      for (TweakId tweak : tweaks) {
        tweaksManager.removeValue(tweak);
      }
    }
  }
}
