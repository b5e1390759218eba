/*
 * Dagger factory that builds a new IdnComponentImpl on every get() call. Each call fetches a
 * ProfileStore, a listener registry, a deferred factory and a foreground monitor from their
 * providers at that moment and passes them to the implementation's constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class IdnComponentProvider implements Factory<IdnComponent> {
    private final ProfileModule moduleProvider;
    private final Provider<ProfileStore> profileStoreProvider;
    private final Provider<ListenerRegistry> sessionProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<LogBuffer> eventProvider;
    private final Provider<ForegroundMonitor> settingsProvider;

    public IdnComponentProvider(
            ProfileModule moduleProvider,
            Provider<ProfileStore> profileStoreProvider,
            Provider<ListenerRegistry> sessionProvider,
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<LogBuffer> eventProvider,
            Provider<ForegroundMonitor> settingsProvider
    ) {
        this.moduleProvider = moduleProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.sessionProvider = sessionProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.eventProvider = eventProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final IdnComponent get() {
        Provider<ProfileStore> profileStoreProvider = this.profileStoreProvider;
        Provider<ListenerRegistry> sessionProvider = this.sessionProvider;
        Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;
        Provider<LogBuffer> eventProvider = this.eventProvider;
        Provider<ForegroundMonitor> settingsProvider = this.settingsProvider;
        // Every dependency is requested anew on each get(), so whether two components share an
        // instance depends only on how each provider is scoped.
        Object o1 = profileStoreProvider.get();
        ListenerRegistry session = sessionProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();
        LogBuffer event = eventProvider.get();
        ForegroundMonitor settings = settingsProvider.get();

        // The provider is typed for ProfileStore, so this cast only narrows the locally held
        // Object back to that type.
        ProfileStore profileStore = (ProfileStore) o1;
        Object objectToReturn = new IdnComponentImpl(profileStore, session, deferredFactory, settings);
        // checkNotNull throws NullPointerException with this message on null; the value was
        // constructed just above, so it is returned unchanged.
        return (IdnComponent) Preconditions.checkNotNull((IdnComponent) objectToReturn, "Cannot return null from a non-@Nullable @Provides method");
    }
}
