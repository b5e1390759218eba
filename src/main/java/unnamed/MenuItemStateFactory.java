/*
 * Dagger factory returning a new NavigationItemsProvider on every get() call, through one shared
 * static factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class MenuItemStateFactory implements Factory<NavigationItemsProvider> {
  private static final MenuItemStateFactory INSTANCE = new MenuItemStateFactory();

  @Override
  public NavigationItemsProvider get() {
    return new NavigationItemsProvider();
  }

  public static MenuItemStateFactory getInstance() {
    return INSTANCE;
  }
}
