package unnamed;

public final class VoipDtmfSenderFactory implements DependencyFactory<VoipDtmfSender> {
    private final DependencySource<VoipServiceConnector> senderProvider;

    private VoipDtmfSenderFactory(DependencySource<VoipServiceConnector> provider) {
        this.senderProvider = provider;
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    public static VoipDtmfSenderFactory create(DependencySource<VoipServiceConnector> provider) {
        return new VoipDtmfSenderFactory(provider);
    }

    @Override
    public final VoipDtmfSender get() {
        return new VoipDtmfSender(this.senderProvider.get());
    }
}
