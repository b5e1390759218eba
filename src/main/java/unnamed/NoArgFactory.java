/*
 * Dagger factory shared as a single instance that returns a fresh CurrentSectionState from every
 * get() call.
 */
package unnamed;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<CurrentSectionState> {
  private static final NoArgFactory INSTANCE = new NoArgFactory();

  @Override
  public CurrentSectionState get() {
    return new CurrentSectionState();
  }

  public static NoArgFactory getInstance() {
    return INSTANCE;
  }

}
