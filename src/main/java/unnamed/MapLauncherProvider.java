/*
 * A Dagger factory whose get returns a new MapLauncher on each call. The static method does the
 * same for callers outside injection.
 */
package unnamed;

import dagger.internal.Factory;

public final class MapLauncherProvider implements Factory<MapLauncher> {

  private static final MapLauncherProvider instance = new MapLauncherProvider();

  @Override public MapLauncher get() {
    return createMapLauncher();
  }

  public static MapLauncher createMapLauncher() {
    return new MapLauncher();
  }
}
