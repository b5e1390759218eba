package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import com.elrefen.deferred.DeferredManager;

/**
 * Assembles AppUpdateManager from a remote source, an in-memory and a preferences-backed local
 * source, the data mapper, deferred tooling and a clock.
 */
public final class ApplicationModuleProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {

    private final ApplicationModule module;
    private final Provider<AppUpdateRemoteSource> remoteSourceProvider;
    private final Provider<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider;
    private final Provider<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider;
    private final Provider<AppUpdateDataMapper> dataMapperProvider;
    private final Provider<DeferredManager> managerProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<AndroidDeviceInfo> sessionProvider;

    private ApplicationModuleProvideAppUpdateManagerFactory(ApplicationModule module, Provider<AppUpdateRemoteSource> remoteSourceProvider,
                                    Provider<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider,
                                    Provider<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider,
                                    Provider<AppUpdateDataMapper> dataMapperProvider, Provider<DeferredManager> managerProvider,
                                    Provider<DeferredFactory> deferredFactoryProvider, Provider<Clock> clockProvider,
                                    Provider<AndroidDeviceInfo> sessionProvider) {
        this.module = module;
        this.remoteSourceProvider = remoteSourceProvider;
        this.inMemoryLocalSourceProvider = inMemoryLocalSourceProvider;
        this.preferencesLocalSourceProvider = preferencesLocalSourceProvider;
        this.dataMapperProvider = dataMapperProvider;
        this.managerProvider = managerProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.clockProvider = clockProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * The only way to build this factory, since the constructor is private; argument order must
     * match the constructor's.
     */
    public static ApplicationModuleProvideAppUpdateManagerFactory create(ApplicationModule module,
                                                 Provider<AppUpdateRemoteSource> remoteSourceProvider,
                                                 Provider<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider,
                                                 Provider<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider,
                                                 Provider<AppUpdateDataMapper> dataMapperProvider,
                                                 Provider<DeferredManager> managerProvider,
                                                 Provider<DeferredFactory> deferredFactoryProvider,
                                                 Provider<Clock> clockProvider,
                                                 Provider<AndroidDeviceInfo> sessionProvider) {
        return new ApplicationModuleProvideAppUpdateManagerFactory(module, remoteSourceProvider, inMemoryLocalSourceProvider,
                preferencesLocalSourceProvider, dataMapperProvider, managerProvider, deferredFactoryProvider,
                clockProvider, sessionProvider);
    }

    /**
     * Resolves each dependency once per call and builds a new manager; whether managers share
     * dependencies depends on how those providers are scoped.
     */
    @Override
    public final AppUpdateManager get() {
        AppUpdateRemoteSource remoteSource = remoteSourceProvider.get();
        InMemoryAppUpdateLocalSource localSource = inMemoryLocalSourceProvider.get();
        PreferencesAppUpdateLocalSource preferencesAppUpdateLocalSource = preferencesLocalSourceProvider.get();
        AppUpdateDataMapper dataMapper = dataMapperProvider.get();
        DeferredManager manager = managerProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        Clock clock = clockProvider.get();
        sessionProvider.get();
        // Argument order follows AppUpdateManager's constructor; the two local sources have
        // distinct types, so swapping them fails to compile.
        return Preconditions.checkNotNull(new AppUpdateManager(remoteSource, localSource, preferencesAppUpdateLocalSource,
                dataMapper, manager, deferredFactory, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
