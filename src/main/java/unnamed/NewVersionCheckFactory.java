/*
 * Dagger factory that provides a NewVersionCheck by building a NewVersionCheckImpl from the
 * AppUpdateManager and the DeferredFactory it pulls from its providers. The providers are given to
 * create() and read again on every get(), so each call yields a new NewVersionCheckImpl over
 * whatever instances the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NewVersionCheckFactory implements Factory<NewVersionCheck> {

    private final ApplicationModule module;
    private final Provider<AppUpdateManager> appUpdateManagerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<AndroidDeviceInfo> sessionProvider;

    /**
     * Private, so instances come only from create().
     */
    private NewVersionCheckFactory(ApplicationModule module, Provider<AppUpdateManager> appUpdateManagerProvider,
                                   Provider<DeferredFactory> deferredFactoryProvider, Provider<AndroidDeviceInfo> sessionProvider) {
        this.module = module;
        this.appUpdateManagerProvider = appUpdateManagerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.sessionProvider = sessionProvider;
    }

    public static NewVersionCheckFactory create(ApplicationModule module, Provider<AppUpdateManager> appUpdateManagerProvider,
                                                Provider<DeferredFactory> deferredFactoryProvider,
                                                Provider<AndroidDeviceInfo> sessionProvider) {
        return new NewVersionCheckFactory(module, appUpdateManagerProvider, deferredFactoryProvider, sessionProvider);
    }

    @Override
    public final NewVersionCheck get() {
        AppUpdateManager appUpdateManager = appUpdateManagerProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        sessionProvider.get();
        // The constructor result cannot be null, so checkNotNull only keeps the non-null provides
        // contract; if broken, it throws NullPointerException with this message.
        return Preconditions.checkNotNull(new NewVersionCheckImpl(appUpdateManager, deferredFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
