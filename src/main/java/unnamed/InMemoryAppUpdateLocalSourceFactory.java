/*
 * Dagger factory that gives each InMemoryAppUpdateLocalSource it builds a DeferredFactory from the
 * stored provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InMemoryAppUpdateLocalSourceFactory
    implements Factory<InMemoryAppUpdateLocalSource> {

  private final Provider<DeferredFactory> deferredFactoryProvider;

  private InMemoryAppUpdateLocalSourceFactory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryAppUpdateLocalSource get() {
    // Each call builds a separate source with its own empty fields, so stored values are shared
    // only if this binding is scoped.
    return new InMemoryAppUpdateLocalSource(deferredFactoryProvider.get());
  }

  public static InMemoryAppUpdateLocalSourceFactory create(
      Provider<DeferredFactory> deferredFactoryProvider) {
    return new InMemoryAppUpdateLocalSourceFactory(deferredFactoryProvider);
  }
}
