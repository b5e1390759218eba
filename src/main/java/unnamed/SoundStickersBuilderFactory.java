package unnamed;

/**
 * create() and get() each return a new SoundStickersBuilder.
 */
public final class SoundStickersBuilderFactory implements mdq<SoundStickersBuilder> {
    private static final SoundStickersBuilderFactory INSTANCE = new SoundStickersBuilderFactory();

    public static SoundStickersBuilder create() {
        return new SoundStickersBuilder();
    }

    @Override
    public final SoundStickersBuilder get() {
        return new SoundStickersBuilder();
    }
}
