package unnamed;

/**
 * Builds a new MucGroupAvatarRenderer per get() from the current imageLoaderProvider value.
 */
public final class MucGroupAvatarRendererFactory
    implements mdq<MucGroupAvatarRenderer> {
    private final mlg<ImageLoader> imageLoaderProvider;

    public MucGroupAvatarRendererFactory(mlg<ImageLoader> provider) {
        this.imageLoaderProvider = provider;
    }

    @Override
    public final MucGroupAvatarRenderer get() {
        return new MucGroupAvatarRenderer(this.imageLoaderProvider.get());
    }
}
