package unnamed;

import dagger.internal.Preconditions;

import com.elrefen.deferred.DeferredManager;

/**
 * Assembles AppUpdateManager from a remote source, an in-memory and a preferences-backed local
 * source, the data mapper, deferred tooling and a clock.
 */
public final class ApplicationModuleProvideAppUpdateManagerFactory implements mdq<AppUpdateManager> {

    private final ApplicationModule module;
    private final mlg<AppUpdateRemoteSource> remoteSourceProvider;
    private final mlg<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider;
    private final mlg<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider;
    private final mlg<AppUpdateDataMapper> dataMapperProvider;
    private final mlg<DeferredManager> managerProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<Clock> clockProvider;
    private final mlg<AndroidDeviceInfo> sessionProvider;

    private ApplicationModuleProvideAppUpdateManagerFactory(ApplicationModule module, mlg<AppUpdateRemoteSource> remoteSourceProvider,
                                    mlg<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider,
                                    mlg<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider,
                                    mlg<AppUpdateDataMapper> dataMapperProvider, mlg<DeferredManager> managerProvider,
                                    mlg<DeferredFactory> deferredFactoryProvider, mlg<Clock> clockProvider,
                                    mlg<AndroidDeviceInfo> sessionProvider) {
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
                                                 mlg<AppUpdateRemoteSource> remoteSourceProvider,
                                                 mlg<InMemoryAppUpdateLocalSource> inMemoryLocalSourceProvider,
                                                 mlg<PreferencesAppUpdateLocalSource> preferencesLocalSourceProvider,
                                                 mlg<AppUpdateDataMapper> dataMapperProvider,
                                                 mlg<DeferredManager> managerProvider,
                                                 mlg<DeferredFactory> deferredFactoryProvider,
                                                 mlg<Clock> clockProvider,
                                                 mlg<AndroidDeviceInfo> sessionProvider) {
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
