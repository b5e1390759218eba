/*
 * Dagger factory that builds a fresh SecureSessionClient on every get(), pulling one instance from
 * each of the five providers in the order the constructor takes them; whether those instances are
 * shared depends on the providers' own scoping.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;

public final class SecureSessionClientFactory implements Factory<SecureSessionClient> {
    private final Provider<SystemUtils> systemUtilsProvider;

    private final Provider<AndroidDeviceInfo> appComponentProvider;

    private final Provider<Neo> neoProvider;

    private final Provider<SetCustomerUserIdAndLoginTracker> deviceComponentProvider;

    private final Provider<LoginConfig> sessionStorageProvider;

    public SecureSessionClientFactory(Provider<SystemUtils> provider,
            Provider<AndroidDeviceInfo> provider2, Provider<Neo> provider3,
            Provider<SetCustomerUserIdAndLoginTracker> provider4, Provider<LoginConfig> provider5) {
        systemUtilsProvider = provider;
        appComponentProvider = provider2;
        neoProvider = provider3;
        deviceComponentProvider = provider4;
        sessionStorageProvider = provider5;
    }

    /**
     * Nothing is cached here, so two calls give two distinct clients even when the providers
     * return the same dependencies.
     */
    @Override public SecureSessionClient get() {
        return new SecureSessionClient(
                systemUtilsProvider.get(),
                appComponentProvider.get(),
                neoProvider.get(),
                deviceComponentProvider.get(),
                sessionStorageProvider.get());
    }
}
