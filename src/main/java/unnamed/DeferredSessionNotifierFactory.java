/*
 * Builds a new DeferredSessionNotifier on each get(), passing it the DeferredFactory resolved from
 * the provider at that moment. The factory is obtained through create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeferredSessionNotifierFactory
  implements Factory<DeferredSessionNotifier>
{
  private final Provider<DeferredFactory> deferredFactoryProvider;
  
  private DeferredSessionNotifierFactory(Provider<DeferredFactory> paramProvider)
  {
    deferredFactoryProvider = paramProvider;
  }
  
  public static DeferredSessionNotifierFactory create(Provider<DeferredFactory> paramProvider)
  {
    return new DeferredSessionNotifierFactory(paramProvider);
  }
  
  @Override
  public final DeferredSessionNotifier get()
  {
    return new DeferredSessionNotifier(deferredFactoryProvider.get());
  }
}
