package unnamed;

public final class VoipClientEventSenderFactory implements mdq<VoipClientEventSender> {
    private final mlg<TaskRunner> uiExecutorProvider;

    private VoipClientEventSenderFactory(mlg<TaskRunner> provider) {
        this.uiExecutorProvider = provider;
    }

    @Override
    public final VoipClientEventSender get() {
        return new VoipClientEventSender(this.uiExecutorProvider.get());
    }

    public static VoipClientEventSenderFactory create(mlg<TaskRunner> provider) {
        return new VoipClientEventSenderFactory(provider);
    }
}
