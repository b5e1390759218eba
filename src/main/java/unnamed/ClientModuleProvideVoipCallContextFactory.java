package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientModuleProvideVoipCallContextFactory implements Factory<VoipCallController> {
    private final ClientModule clientModule;
    private final Provider<WebRtcVoipClient> provider;

    public ClientModuleProvideVoipCallContextFactory(ClientModule clientModule, Provider<WebRtcVoipClient> provider) {
        this.clientModule = clientModule;
        this.provider = provider;
    }

    @Override
    public final VoipCallController get() {
        WebRtcVoipClient client = provider.get();
        // The client itself is returned as the context: WebRtcVoipClient implements VoipCallController.
        return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    }
}
