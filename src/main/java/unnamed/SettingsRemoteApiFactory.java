/*
 * Dagger factory that exposes NeoSettingsRemoteApi as the SettingsRemoteApi binding.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRemoteApiFactory implements Factory<SettingsRemoteApi> {
    private Provider<NeoSettingsRemoteApi> neoSettingsRemoteApiProvider;

    public static SettingsRemoteApi provideSettingsRemoteApi(NeoSettingsRemoteApi neoSettingsRemoteApi) {
        // checkNotNull returns the argument unchanged, or throws a NullPointerException when it is
        // null.
        return Preconditions.checkNotNull(neoSettingsRemoteApi, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SettingsRemoteApi get() {
        return provideSettingsRemoteApi(this.neoSettingsRemoteApiProvider.get());
    }
}
