/*
 * Dagger factory for SavePhoneBookTask, obtained only through create because the constructor is
 * private. Each get resolves the executor, deferred factory, repository and cache clearer from
 * their providers at that moment, so scoping decides whether tasks share them.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavePhoneBookTaskFactory implements Factory<SavePhoneBookTask> {
    private final Provider<TaskRunner> executorProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<PhoneBookRepository> repositoryProvider;
    private final Provider<ListenerRegistry> eventBusProvider;
    private final Provider<PhoneBookCacheClearer> cacheClearerProvider;

    private SavePhoneBookTaskFactory(Provider<TaskRunner> executorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<PhoneBookRepository> repositoryProvider, Provider<ListenerRegistry> eventBusProvider, Provider<PhoneBookCacheClearer> cacheClearerProvider) {
        this.executorProvider = executorProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.cacheClearerProvider = cacheClearerProvider;
    }

    @Override
    public final SavePhoneBookTask get() {
        // The listener registry is handed over as its Provider instead of being resolved here, so
        // SavePhoneBookTask looks it up only after a save's update succeeds, once per save.
        return new SavePhoneBookTask(executorProvider.get(), deferredFactoryProvider.get(), repositoryProvider.get(), eventBusProvider, cacheClearerProvider.get());
    }

    public static SavePhoneBookTaskFactory create(Provider<TaskRunner> executorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<PhoneBookRepository> repositoryProvider, Provider<ListenerRegistry> eventBusProvider, Provider<PhoneBookCacheClearer> cacheClearerProvider) {
        return new SavePhoneBookTaskFactory(executorProvider, deferredFactoryProvider, repositoryProvider, eventBusProvider, cacheClearerProvider);
    }
}
