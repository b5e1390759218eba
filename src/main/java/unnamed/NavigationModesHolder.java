/*
 * Serves a CachePolicy through a CombinedDispatcher. It returns the first part's held value when
 * that value is non-null and loads from the second part otherwise.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class NavigationModesHolder implements CallLogTarget {

  private final CombinedDispatcher component;

  public NavigationModesHolder(CombinedDispatcher component) {
    this.component = component;
  }

  @Override
  public CachePolicy getCachePolicy() {
    CombinedDispatcher component = this.component;
    Optional<CachePolicy> cached = Optional.ofNullable(component.first.info);
    if (cached.isPresent()) {
      return cached.get();
    }
    // On a miss the loaded value is stored back in the first part, so later calls skip the load.
    CachePolicy navigationModes = component.second.load();
    component.first.setInfo(navigationModes);
    return navigationModes;
  }

}
