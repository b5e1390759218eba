/*
 * Supplies SyncSettingsWithoutRetry objects. Instances come only from the static create method,
 * since the constructor is private. Each get call resolves the stored SettingsSyncManager Provider
 * once and builds a new use case around it. Whether calls share a manager depends on that
 * Provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncSettingsWithoutRetryFactory implements Factory<SyncSettingsWithoutRetry> {
    private final Provider<SettingsSyncManager> settingsSyncManagerProvider;

    private SyncSettingsWithoutRetryFactory(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
        this.settingsSyncManagerProvider = settingsSyncManagerProvider;
    }

    public static SyncSettingsWithoutRetryFactory create(Provider<SettingsSyncManager> settingsSyncManagerProvider) {
        return new SyncSettingsWithoutRetryFactory(settingsSyncManagerProvider);
    }

    @Override
    public final SyncSettingsWithoutRetry get() {
        Provider<SettingsSyncManager> settingsSyncManagerProvider = this.settingsSyncManagerProvider;
        return new SyncSettingsWithoutRetry(settingsSyncManagerProvider.get());
    }
}
