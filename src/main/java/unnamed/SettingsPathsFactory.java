/*
 * Supplies settings paths for dependency injection, creating a new instance on each get from
 * whatever the navigation-mode provider returns at that moment; factory instances come only from
 * create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPathsFactory implements Factory<SettingsPaths> {
  private final Provider<GetWebNavigationModeForUrl> settingsRepositoryProvider;

  private SettingsPathsFactory(Provider<GetWebNavigationModeForUrl> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static SettingsPathsFactory create(
      Provider<GetWebNavigationModeForUrl> settingsRepositoryProvider) {
    return new SettingsPathsFactory(settingsRepositoryProvider);
  }

  @Override
  public final SettingsPaths get() {
    return new SettingsPaths(settingsRepositoryProvider.get());
  }
}
