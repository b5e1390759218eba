/*
 * Dagger factory that keeps no RetryStateStorage between calls. Each result has its own lock, so
 * calls made through two different results do not exclude each other. Whether callers share one
 * instance is decided by the providers and the graph that uses this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from create. Each get() builds a new
 * RetryStateStorage from fresh provider results, with arguments in constructor order.
 */
public final class RetryStateStorageFactory implements Factory<RetryStateStorage> {
  private final Provider<DeferredFactory> deferredFactoryProvider;

  private final Provider<TaskRunner> jobExecutorProvider;

  private final Provider<KeyValueStorage> preferenceStoreProvider;

  private RetryStateStorageFactory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<KeyValueStorage> preferenceStoreProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobExecutorProvider = jobExecutorProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  /**
   * Only stores the three providers. None of them is called until get().
   */
  public static RetryStateStorageFactory create(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<TaskRunner> jobExecutorProvider,
      Provider<KeyValueStorage> preferenceStoreProvider) {
    return new RetryStateStorageFactory(
        deferredFactoryProvider, jobExecutorProvider, preferenceStoreProvider);
  }

  @Override
  public RetryStateStorage get() {
    return new RetryStateStorage(
        deferredFactoryProvider.get(), jobExecutorProvider.get(), preferenceStoreProvider.get());
  }
}
