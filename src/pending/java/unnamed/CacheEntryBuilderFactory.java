package unnamed;

/**
 * Each get() builds a new CacheEntryBuilder from the current get() result of each of the four mlg
 * fields. Nothing is cached here.
 */
public final class CacheEntryBuilderFactory implements mdq<CacheEntryBuilder> {

  private final mlg<DeferredFactory> deferredFactory;
  private final mlg<TimeProvider> timeProvider;
  private final mlg<CacheEntry> delegate;
  private final mlg<JobDispatcher> executor;

  private CacheEntryBuilderFactory(mlg<DeferredFactory> deferredFactory, mlg<TimeProvider> timeProvider, mlg<CacheEntry> delegate, mlg<JobDispatcher> executor) {
    this.deferredFactory = deferredFactory;
    this.timeProvider = timeProvider;
    this.delegate = delegate;
    this.executor = executor;
  }

  @Override
  public CacheEntryBuilder get() {
    return new CacheEntryBuilder(deferredFactory.get(), timeProvider.get(), delegate.get(), executor.get());
  }

  /**
   * This is the only way to construct the factory, since the constructor is private.
   */
  public static CacheEntryBuilderFactory create(mlg<DeferredFactory> deferredFactory, mlg<TimeProvider> timeProvider, mlg<CacheEntry> delegate, mlg<JobDispatcher> executor) {
    return new CacheEntryBuilderFactory(deferredFactory, timeProvider, delegate, executor);
  }
}
