package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.deferred.DeferredManager;

/**
 * Dagger factory for VoipFlagsManager, with one provider for each of its six constructor
 * arguments. The constructor is private, so of is the entry point, and it calls none of the
 * providers. Each get asks every provider once, in constructor order, and builds a new manager.
 * Sharing of the cache, store or listener between managers depends on how those providers are
 * scoped.
 */
public final class VoipFlagsManagerFactory implements Factory<VoipFlagsManager> {
    private final Provider<FlagsCache> localStoreProvider;
    private final Provider<VoipFlagsStore> remoteStoreProvider;
    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<VoipFlagsMapper> flagsMapperProvider;
    private final Provider<ChatSession> sessionHandlerProvider;
    private final Provider<VoipStateListener> stateListenerProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider fails only when get
     * calls it.
     */
    private VoipFlagsManagerFactory(Provider<FlagsCache> localStoreProvider, Provider<VoipFlagsStore> remoteStoreProvider, Provider<DeferredManager> deferredManagerProvider, Provider<VoipFlagsMapper> flagsMapperProvider, Provider<ChatSession> sessionHandlerProvider, Provider<VoipStateListener> stateListenerProvider){
        this.localStoreProvider = localStoreProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
        this.flagsMapperProvider = flagsMapperProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.stateListenerProvider = stateListenerProvider;
    }

    public static VoipFlagsManagerFactory of(Provider<FlagsCache> localStoreProvider, Provider<VoipFlagsStore> remoteStoreProvider, Provider<DeferredManager> deferredManagerProvider, Provider<VoipFlagsMapper> flagsMapperProvider, Provider<ChatSession> sessionHandlerProvider, Provider<VoipStateListener> stateListenerProvider){
        return new VoipFlagsManagerFactory(localStoreProvider, remoteStoreProvider, deferredManagerProvider, flagsMapperProvider, sessionHandlerProvider, stateListenerProvider);
    }

    @Override
    public final VoipFlagsManager get(){
        // Arguments follow the manager's constructor order: cache, store, deferred manager,
        // mapper, chat session, state listener.
        return new VoipFlagsManager(this.localStoreProvider.get(), this.remoteStoreProvider.get(), this.deferredManagerProvider.get(), this.flagsMapperProvider.get(), this.sessionHandlerProvider.get(), this.stateListenerProvider.get());
    }
}
