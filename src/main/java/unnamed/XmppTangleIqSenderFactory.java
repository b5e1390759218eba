/*
 * Creates a new XmppTangleIqSender on every get call, resolving the manager provider and the
 * stanza helper each time. The private constructor leaves create as the only way to build the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class XmppTangleIqSenderFactory implements Factory<XmppTangleIqSender> {

    private final Provider<XmppManagerProvider> xmppProvider;
    private final Provider<StanzaUtils> iqFormatterProvider;

    private XmppTangleIqSenderFactory(
            Provider<XmppManagerProvider> xmppProvider,
            Provider<StanzaUtils> iqFormatterProvider) {
        this.xmppProvider = xmppProvider;
        this.iqFormatterProvider = iqFormatterProvider;
    }

    public static XmppTangleIqSenderFactory create(
            Provider<XmppManagerProvider> xmppManagerProviderFactory,
            Provider<StanzaUtils> iqFormatter) {
        return new XmppTangleIqSenderFactory(xmppManagerProviderFactory, iqFormatter);
    }


    @Override
    public final XmppTangleIqSender get() {
        return new XmppTangleIqSender(
                this.xmppProvider.get(),
                this.iqFormatterProvider.get());
    }
}
