/*
 * Reads the multi-login tweak from the tweak configuration and treats an absent value as enabled.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class MultiLoginFeatureFlag implements SelectionCheck {
  private final TweakPreferencesHolder tweaks;

  public MultiLoginFeatureFlag(TweakPreferencesHolder tweaks) {
    this.tweaks = tweaks;
  }

  @Override
  public final boolean isSelected() {
    // Because of orElse(Boolean.TRUE), a missing tweak yields true, and only a stored false turns
    // selection off.
    return (Boolean) this.tweaks.config.getOptional(TweakId.IS_MULTILOGIN_ENABLED).orElse(Boolean.TRUE);
  }
}
