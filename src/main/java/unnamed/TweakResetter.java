package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Resets the given tweaks, or all tweaks when none are given.
 */
public interface TweakResetter {

  /**
   * An empty argument list means every TweakId, not none.
   */
  void resetTweaks(TweakId... tweaks);
}
