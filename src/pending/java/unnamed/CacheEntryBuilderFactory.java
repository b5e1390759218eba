/*
 * Dagger Factory that builds CacheEntryBuilder instances. create() wraps four providers, and each
 * get() pulls a fresh dependency from each of them and constructs a new decorator.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new CacheEntryBuilder from the current get() result of each of the four Provider
 * fields. Nothing is cached here.
 */
public final class CacheEntryBuilderFactory implements Factory<CacheEntryBuilder> {

  private final Provider<DeferredFactory> deferredFactory;
  private final Provider<TimeProvider> timeProvider;
  private final Provider<CacheEntry> delegate;
  private final Provider<JobDispatcher> executor;

  /**
   * The constructor is private, so instances come only from create().
   */
  private CacheEntryBuilderFactory(Provider<DeferredFactory> deferredFactory, Provider<TimeProvider> timeProvider, Provider<CacheEntry> delegate, Provider<JobDispatcher> executor) {
    this.deferredFactory = deferredFactory;
    this.timeProvider = timeProvider;
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public CacheEntryBuilder get() {
    // The arguments are passed in constructor order. Whether the same delegate is reused depends
    // on its Provider's scoping.
    return new CacheEntryBuilder(deferredFactory.get(), timeProvider.get(), delegate.get(), executor.get());
  }

  /**
   * This only stores the providers. No provider is called until get() runs.
   */
  public static CacheEntryBuilderFactory create(Provider<DeferredFactory> deferredFactory, Provider<TimeProvider> timeProvider, Provider<CacheEntry> delegate, Provider<JobDispatcher> executor) {
    return new CacheEntryBuilderFactory(deferredFactory, timeProvider, delegate, executor);
  }
}
