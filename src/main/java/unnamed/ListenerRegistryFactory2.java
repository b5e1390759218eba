package unnamed;

import dagger.internal.Factory;

public final class ListenerRegistryFactory2 implements Factory<WeakListenerRegistry> {
  /**
   * The factory is a single shared instance, but each get() still returns a new registry.
   */
  private static final ListenerRegistryFactory2 instance = new ListenerRegistryFactory2();

  public static ListenerRegistryFactory2 getInstance() {
    return instance;
  }

  @Override
  public final WeakListenerRegistry get() {
    return new WeakListenerRegistry();
  }
}
