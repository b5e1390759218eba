/*
 * Dagger factory that creates a new XmppVoipServiceReceiverProxy on every get, drawing the
 * connector, lifecycle starter and chat bus from their providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class XmppVoipServiceReceiverProxyFactory implements Factory<XmppVoipServiceReceiverProxy> {
    private final Provider<BusQueue> chatBusProvider;
    private final Provider<VoipServiceConnector> connectorProvider;
    private final Provider<VoipServiceStarter> lifecycleProvider;

    private XmppVoipServiceReceiverProxyFactory(Provider<VoipServiceConnector> connectorProvider, Provider<VoipServiceStarter> lifecycleProvider, Provider<BusQueue> chatBusProvider) {
        this.connectorProvider = connectorProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.chatBusProvider = chatBusProvider;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static XmppVoipServiceReceiverProxyFactory create(Provider<VoipServiceConnector> connectorProvider, Provider<VoipServiceStarter> lifecycleProvider, Provider<BusQueue> chatBusProvider) {
        return new XmppVoipServiceReceiverProxyFactory(connectorProvider, lifecycleProvider, chatBusProvider);
    }

    @Override
    public final XmppVoipServiceReceiverProxy get() {
        // The values go in connector, starter, bus order to match the proxy constructor, which
        // rejects null for each of them.
        return new XmppVoipServiceReceiverProxy((VoipServiceConnector) this.connectorProvider.get(), (VoipServiceStarter) this.lifecycleProvider.get(), (BusQueue) this.chatBusProvider.get());
    }
}
