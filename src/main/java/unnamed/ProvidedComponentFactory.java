/*
 * Stateless Dagger factory shared as one static instance; each get call creates a new
 * ProvidedComponent.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedComponentFactory implements Factory<ProvidedComponent> {
  private static final ProvidedComponentFactory INSTANCE = new ProvidedComponentFactory();

  @Override
  public ProvidedComponent get() {
    return new ProvidedComponent();
  }

  public static ProvidedComponentFactory getInstance() {
    return INSTANCE;
  }
}
