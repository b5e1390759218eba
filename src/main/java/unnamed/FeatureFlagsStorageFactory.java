/*
 * Dagger factory that builds a new FeatureFlagsStorage on every get(), with fresh values from its
 * three providers passed in constructor order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFlagsStorageFactory implements Factory<FeatureFlagsStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<KeyValueStorage> preferenceStoreProvider;

  public FeatureFlagsStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<KeyValueStorage> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FeatureFlagsStorage get() {
    return new FeatureFlagsStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
