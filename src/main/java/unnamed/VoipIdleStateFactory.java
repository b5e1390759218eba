package unnamed;

public final class VoipIdleStateFactory implements mdq<VoipCallFactory> {
    private static final VoipIdleStateFactory INSTANCE = new VoipIdleStateFactory();

    public static VoipIdleStateFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final VoipCallFactory get() {
        return new VoipCallFactory();
    }
}
