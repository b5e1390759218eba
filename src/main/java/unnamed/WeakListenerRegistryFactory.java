/*
 * Stateless Dagger factory shared through one static instance; each get still returns a new,
 * separate WeakListenerRegistry.
 */
package unnamed;

import dagger.internal.Factory;

public final class WeakListenerRegistryFactory implements Factory<WeakListenerRegistry> {
  private static final WeakListenerRegistryFactory instance = new WeakListenerRegistryFactory();

  public static WeakListenerRegistryFactory getInstance() {
    return instance;
  }

  @Override
  public final WeakListenerRegistry get() {
    return new WeakListenerRegistry();
  }
}
