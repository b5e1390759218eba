package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConnectionStatusProvider implements Factory<ChatConnectionCheck> {
    private final ReceiverModule module;
    private final Provider<ChatStateConnectionStatus> provider;

    public static ConnectionStatusProvider create(ReceiverModule module, Provider<ChatStateConnectionStatus> provider) {
        return new ConnectionStatusProvider(module, provider);
    }

    private ConnectionStatusProvider(ReceiverModule module, Provider<ChatStateConnectionStatus> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Resolves the status provider on every call and passes the result through Preconditions.c with the
     * null-provides message. Whether callers share one status depends on that provider.
     */
    public ChatConnectionCheck get() {
        return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
