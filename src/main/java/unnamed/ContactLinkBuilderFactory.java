package unnamed;

/**
 * Returns a new builder per get. The server config is read on each createEndpoint call, not here.
 */
public final class ContactLinkBuilderFactory implements mdq<ContactLinkBuilder> {
    private final mlg<ServerConfigSource> configSourceProvider;

    private ContactLinkBuilderFactory(mlg<ServerConfigSource> configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public ContactLinkBuilder get() {
        return new ContactLinkBuilder(this.configSourceProvider.get());
    }

    public static ContactLinkBuilderFactory create(mlg<ServerConfigSource> configSourceProvider) {
        return new ContactLinkBuilderFactory(configSourceProvider);
    }
}
