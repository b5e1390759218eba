/*
 * Supplies SyncSettingsWithRetry objects. Instances come only from the static create method, since
 * the constructor is private. Each get call resolves the stored SettingsSyncManager Provider and
 * wraps the result in a new use case, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsSyncUseCaseFactory implements Factory<SyncSettingsWithRetry> {
    private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

    private SettingsSyncUseCaseFactory(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
        this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    }

    public static SettingsSyncUseCaseFactory create(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
        return new SettingsSyncUseCaseFactory(settingsSyncManagerProvider);
    }

    @Override
    public final SyncSettingsWithRetry get() {
        Provider<SettingsSyncManager> settingsSyncManagerProvider = this.settingsSyncManagerProvider;
        return new SyncSettingsWithRetry(settingsSyncManagerProvider.get());
    }
}
