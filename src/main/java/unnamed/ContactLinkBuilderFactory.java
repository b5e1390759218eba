/*
 * Dagger factory that builds a new ContactLinkBuilder on every get(), resolving the
 * ServerConfigSource from its provider at that moment. Instances come only from the static create
 * method, because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactLinkBuilderFactory implements Factory<ContactLinkBuilder> {
    private final Provider<ServerConfigSource> configSourceProvider;

    private ContactLinkBuilderFactory(Provider<ServerConfigSource> configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public ContactLinkBuilder get() {
        return new ContactLinkBuilder(this.configSourceProvider.get());
    }

    public static ContactLinkBuilderFactory create(Provider<ServerConfigSource> configSourceProvider) {
        return new ContactLinkBuilderFactory(configSourceProvider);
    }
}
