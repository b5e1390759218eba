package unnamed;

import com.elrefen.storage.tweaks.domain.TweakGroup;

/**
 * Resets all tweaks of a group.
 */
public interface TweakGroupResetter {

  /**
   * Implementations decide which tweaks belong to the given group.
   */
  void resetGroup(TweakGroup group);
}
