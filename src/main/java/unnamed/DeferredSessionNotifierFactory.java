package unnamed;

/**
 * Builds a new DeferredSessionNotifier on every get(), taking a fresh DeferredFactory from the
 * provider each time.
 */
public final class DeferredSessionNotifierFactory
  implements mdq<DeferredSessionNotifier>
{
  private final mlg<DeferredFactory> deferredFactoryProvider;
  
  private DeferredSessionNotifierFactory(mlg<DeferredFactory> paramProvider)
  {
    deferredFactoryProvider = paramProvider;
  }
  
  public static DeferredSessionNotifierFactory create(mlg<DeferredFactory> paramProvider)
  {
    return new DeferredSessionNotifierFactory(paramProvider);
  }
  
  @Override
  public final DeferredSessionNotifier get()
  {
    return new DeferredSessionNotifier(deferredFactoryProvider.get());
  }
}
