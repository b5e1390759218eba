/*
 * Dagger factory producing a new VoipDtmfSender on each get, wrapping the VoipServiceConnector its
 * provider returns.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoipDtmfSenderFactory implements Factory<VoipDtmfSender> {
    private final Provider<VoipServiceConnector> senderProvider;

    private VoipDtmfSenderFactory(Provider<VoipServiceConnector> provider) {
        this.senderProvider = provider;
    }

    /**
     * This is the only route to an instance, because the constructor is private.
     */
    public static VoipDtmfSenderFactory create(Provider<VoipServiceConnector> provider) {
        return new VoipDtmfSenderFactory(provider);
    }

    @Override
    public final VoipDtmfSender get() {
        return new VoipDtmfSender(this.senderProvider.get());
    }
}
