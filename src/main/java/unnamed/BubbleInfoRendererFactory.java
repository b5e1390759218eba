package unnamed;

/**
 * Builds a new MucDescriptionRenderer on each get() from resourceProvider.
 */
public final class BubbleInfoRendererFactory
implements mdq<MucDescriptionRenderer> {
    private final mlg<ResourceWrapper> resourceProvider;

    public BubbleInfoRendererFactory(mlg<ResourceWrapper> provider) {
        this.resourceProvider = provider;
    }

    @Override
    public final MucDescriptionRenderer get() {
        return new MucDescriptionRenderer((ResourceProvider) this.resourceProvider.get());
    }
}
