/*
 * Builds a new SealedMarkerImpl on each get; the render-times stats client is fetched from its
 * provider first.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SealedMarkerFactory implements Factory<SealedMarker> {
  private final LegacyAndroidModule module;
  private final Provider<MessengerRenderTimesStatsClient> renderTimesStatsClientProvider;

  private SealedMarkerFactory(
      LegacyAndroidModule module,
      Provider<MessengerRenderTimesStatsClient> renderTimesStatsClientProvider) {
    this.module = module;
    this.renderTimesStatsClientProvider = renderTimesStatsClientProvider;
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the provider is
   * stored for get.
   */
  public static SealedMarkerFactory create(
      LegacyAndroidModule module,
      Provider<MessengerRenderTimesStatsClient> renderTimesStatsClientProvider) {
    return new SealedMarkerFactory(module, renderTimesStatsClientProvider);
  }

  @Override
  public SealedMarker get() {
    // The stats client is resolved but not passed on
    renderTimesStatsClientProvider.get();
    // Because the stats client is requested first, any exception from its provider stops
    // construction of the marker; otherwise a fresh no-argument SealedMarkerImpl is returned each
    // time.
    return Preconditions.checkNotNull(
        new SealedMarkerImpl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
