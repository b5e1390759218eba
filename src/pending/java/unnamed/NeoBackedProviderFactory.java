/*
 * Dagger factory that builds the remote source for app update data as a NeoAppUpdateRemoteSource.
 * Each get() reads the Neo object and the AndroidDeviceInfo from their providers. It then passes
 * the Neo object, the user id and the version name to a new source.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.neo.core.Neo;

public final class NeoBackedProviderFactory implements Factory<AppUpdateRemoteSource> {

    private final ApplicationModule module;
    private final Provider<Neo> neoProvider;
    private final Provider<AndroidDeviceInfo> sessionProvider;

    private NeoBackedProviderFactory(ApplicationModule module, Provider<Neo> neoProvider, Provider<AndroidDeviceInfo> sessionProvider) {
        this.module = module;
        this.neoProvider = neoProvider;
        this.sessionProvider = sessionProvider;
    }

    public static NeoBackedProviderFactory create(ApplicationModule module, Provider<Neo> neoProvider,
                                                  Provider<AndroidDeviceInfo> sessionProvider) {
        return new NeoBackedProviderFactory(module, neoProvider, sessionProvider);
    }

    @Override
    public final AppUpdateRemoteSource get() {
        Neo neo = neoProvider.get();
        AndroidDeviceInfo deviceInfo = sessionProvider.get();
        // getUserId() is unwrapped with orElse, so when no user id is present the empty string is
        // passed rather than an exception being thrown.
        return Preconditions.checkNotNull(new NeoAppUpdateRemoteSource(neo, (String) deviceInfo.getUserId().orElse(""),
                deviceInfo.versionInfo.getVersionName()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
