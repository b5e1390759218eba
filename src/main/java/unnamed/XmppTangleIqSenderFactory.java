package unnamed;

public final class XmppTangleIqSenderFactory implements mdq<XmppTangleIqSender> {

    private final mlg<XmppManagerProvider> xmppProvider;
    private final mlg<StanzaUtils> iqFormatterProvider;

    private XmppTangleIqSenderFactory(
            mlg<XmppManagerProvider> xmppProvider,
            mlg<StanzaUtils> iqFormatterProvider) {
        this.xmppProvider = xmppProvider;
        this.iqFormatterProvider = iqFormatterProvider;
    }

    public static XmppTangleIqSenderFactory create(
            mlg<XmppManagerProvider> xmppManagerProviderFactory,
            mlg<StanzaUtils> iqFormatter) {
        return new XmppTangleIqSenderFactory(xmppManagerProviderFactory, iqFormatter);
    }


    @Override
    public final XmppTangleIqSender get() {
        // Both providers are resolved on every call, so each get() yields a new sender.
        return new XmppTangleIqSender(
                this.xmppProvider.get(),
                this.iqFormatterProvider.get());
    }
}
