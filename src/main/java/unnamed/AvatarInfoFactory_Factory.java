package unnamed;

public final class AvatarInfoFactory_Factory implements mdq<AvatarInfoFactory> {
    private final mlg<StringResources> provider;

    private AvatarInfoFactory_Factory(mlg<StringResources> provider) {
        this.provider = provider;
    }

    public static AvatarInfoFactory_Factory create(mlg<StringResources> provider) {
        return new AvatarInfoFactory_Factory(provider);
    }

    @Override
    public final AvatarInfoFactory get() {
        mlg<StringResources> provider = this.provider;
        // Each get() builds a new AvatarInfoFactory from the provider's current value. Nothing is
        // cached between calls.
        return new AvatarInfoFactory(provider.get());
    }
}
