package unnamed;

import com.annimon.stream.Optional;

/**
 * Returns the cached CachePolicy, or loads and saves one when cachedValue is absent.
 */
final class NavigationModesHolder implements CallLogTarget {

  private final CombinedDispatcher component;

  public NavigationModesHolder(CombinedDispatcher component) {
    this.component = component;
  }

  @Override
  public CachePolicy getOrCreateModes() {
    CombinedDispatcher component = this.component;
    Optional<CachePolicy> cached = Optional.ofNullable(component.first.cachedValue);
    if (cached.isPresent()) {
      return cached.get();
    }
    // The loaded policy is saved before it is returned, so later calls return the cached value.
    CachePolicy navigationModes = component.second.loadCachePolicy();
    component.first.save(navigationModes);
    return navigationModes;
  }

}
