/*
 * Stateless Dagger-style factory shared through one static instance; each get() still returns a
 * new, empty ListenerRegistry.
 */
package unnamed;

import dagger.internal.Factory;

public final class ListenerRegistryFactory implements Factory<ListenerRegistry> {

  private static final ListenerRegistryFactory instance = new ListenerRegistryFactory();

  public static ListenerRegistryFactory getInstance() {
    return instance;
  }

  @Override
  public final ListenerRegistry get() {
    return new ListenerRegistry();
  }
}
