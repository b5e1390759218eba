/*
 * Passes group resets straight to TweakPreferences, which removes the stored value of each TweakId
 * in that group.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakGroup;

/**
 * Implementation of the tweak group resetter.
 */
public final class TweakGroupResetterImpl implements TweakGroupResetter {

  private final TweakPreferences tweaksManager;

  public TweakGroupResetterImpl(TweakPreferences tweaksManager) {
    this.tweaksManager = tweaksManager;
  }

  @Override
  public final void resetGroup(TweakGroup group) {
    tweaksManager.resetGroup(group);
  }
}
