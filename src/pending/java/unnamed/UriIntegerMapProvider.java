/*
 * Supplies a new, empty WeakCache keyed by Uri with Integer values on each get(), so separate
 * injection sites never share entries unless the graph caches this binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.net.Uri;

public final class UriIntegerMapProvider implements Factory<WeakCache<Uri, Integer>> {
  private final LegacyAndroidModule module;

  private UriIntegerMapProvider(LegacyAndroidModule module) {
    this.module = module;
  }

  /**
   * Only way to build it; the constructor is private.
   */
  public static UriIntegerMapProvider create(LegacyAndroidModule module) {
    return new UriIntegerMapProvider(module);
  }

  @Override
  public final WeakCache<Uri, Integer> get() {
    return Preconditions.checkNotNull(new WeakCache<Uri, Integer>(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
