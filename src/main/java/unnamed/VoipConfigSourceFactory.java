/*
 * Supplies Dagger with VoipConfigSource bound to VoipConfigClient. The client from the provider is
 * returned unchanged as the interface, so anyone injecting VoipConfigSource gets the client that
 * sends requests to the server.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoipConfigSourceFactory implements Factory<VoipConfigSource> {
    private final CoreModule coreModule;
    private final Provider<VoipConfigClient> voipConfigClientProvider;

    private VoipConfigSourceFactory(CoreModule module, Provider<VoipConfigClient> provider) {
        this.coreModule = module;
        this.voipConfigClientProvider = provider;
    }

    /**
     * The constructor is private, so this is the entry point.
     */
    public static VoipConfigSourceFactory create(CoreModule module, Provider<VoipConfigClient> voipConfigClientProvider) {
        return new VoipConfigSourceFactory(module, voipConfigClientProvider);
    }

    @Override
    public final VoipConfigSource get() {
        VoipConfigClient client = voipConfigClientProvider.get();
        // A null client throws NullPointerException with this message.
        return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    }
}
