/*
 * Dagger factory handing out a new NavigatorLookup on each get() call, from one shared static
 * instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class NavigatorLookupFactory implements Factory<NavigatorLookup> {
  private static final NavigatorLookupFactory INSTANCE = new NavigatorLookupFactory();

  @Override
  public NavigatorLookup get() {
    return new NavigatorLookup();
  }

  public static NavigatorLookupFactory getInstance() {
    return INSTANCE;
  }
}
