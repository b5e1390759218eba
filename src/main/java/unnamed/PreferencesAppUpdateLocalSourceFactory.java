/*
 * Dagger factory that provides a PreferencesAppUpdateLocalSource built over a KeyValueStorage.
 * Each get() pulls a KeyValueStorage, a DeferredFactory and a TaskRunner from their providers, in
 * that order, and passes them to a new PreferencesAppUpdateLocalSource. Every call therefore
 * creates a separate source object over whatever storage the provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PreferencesAppUpdateLocalSourceFactory implements Factory<PreferencesAppUpdateLocalSource> {

    private final ApplicationModule module;
    private final Provider<KeyValueStorage> storageProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<TaskRunner> taskRunnerProvider;

    /**
     * Private, so instances come only from create(), which takes the module and the three
     * providers in the same order.
     */
    private PreferencesAppUpdateLocalSourceFactory(ApplicationModule module, Provider<KeyValueStorage> storageProvider,
                                                   Provider<DeferredFactory> deferredFactoryProvider,
                                                   Provider<TaskRunner> taskRunnerProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.taskRunnerProvider = taskRunnerProvider;
    }

    public static PreferencesAppUpdateLocalSourceFactory create(ApplicationModule module,
                                                                Provider<KeyValueStorage> storageProvider,
                                                                Provider<DeferredFactory> deferredFactoryProvider,
                                                                Provider<TaskRunner> taskRunnerProvider) {
        return new PreferencesAppUpdateLocalSourceFactory(module, storageProvider, deferredFactoryProvider,
                taskRunnerProvider);
    }

    @Override
    public final PreferencesAppUpdateLocalSource get() {
        KeyValueStorage storage = storageProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        TaskRunner taskRunner = taskRunnerProvider.get();
        // The freshly built source is never null, so this check only keeps the non-null provides
        // contract; if broken, it throws NullPointerException with the message.
        return Preconditions.checkNotNull(new PreferencesAppUpdateLocalSource(storage, deferredFactory, taskRunner),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
