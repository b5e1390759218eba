/*
 * Dagger factory that builds a new VoiceCallFilterRepository on every get(), taking one instance
 * from each of its five providers. The two SoundsAndFiltersRepository providers share a type, so
 * only their position tells them apart. The first goes to the localStore parameter and the second
 * to remoteStore. Instances come only from create(), which passes its arguments on in the same
 * order.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceCallFilterRepositoryFactory implements Factory<VoiceCallFilterRepository> {
  private final Provider<SoundsAndFiltersRepository> localStoreProvider;
  private final Provider<SoundsAndFiltersRepository> remoteStoreProvider;
  private final Provider<DeferredManager> deferredManagerProvider;
  private final Provider<Clock> timeProviderProvider;
  private final Provider<VoipFeatures> networkStatusProvider;

  private VoiceCallFilterRepositoryFactory(
      Provider<SoundsAndFiltersRepository> localStoreProvider,
      Provider<SoundsAndFiltersRepository> remoteStoreProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<Clock> timeProviderProvider,
      Provider<VoipFeatures> networkStatusProvider) {
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public VoiceCallFilterRepository get() {
    // Each get() makes a new repository whose lastRefreshMillis starts at 0, so separate instances
    // never share a refresh timestamp.
    return new VoiceCallFilterRepository(
        localStoreProvider.get(),
        remoteStoreProvider.get(),
        deferredManagerProvider.get(),
        timeProviderProvider.get(),
        networkStatusProvider.get());
  }

  public static VoiceCallFilterRepositoryFactory create(
      Provider<SoundsAndFiltersRepository> localStoreProvider,
      Provider<SoundsAndFiltersRepository> remoteStoreProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<Clock> timeProviderProvider,
      Provider<VoipFeatures> networkStatusProvider) {
    return new VoiceCallFilterRepositoryFactory(
        localStoreProvider,
        remoteStoreProvider,
        deferredManagerProvider,
        timeProviderProvider,
        networkStatusProvider);
  }
}
