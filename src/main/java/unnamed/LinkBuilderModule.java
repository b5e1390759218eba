package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Exposes ContactLinkBuilder under the EndpointFactory binding. get never reads the module field.
 */
public final class LinkBuilderModule implements Factory<EndpointFactory> {
    private final ProvidesModule module;
    private final Provider<ContactLinkBuilder> provider;

    private LinkBuilderModule(ProvidesModule module, Provider<ContactLinkBuilder> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public EndpointFactory get() {
        return provideLinkBuilder(this.provider.get());
    }

    public static LinkBuilderModule create(ProvidesModule module, Provider<ContactLinkBuilder> provider) {
        return new LinkBuilderModule(module, provider);
    }

    /**
     * Static, so callers can obtain the binding without a module instance. The value goes through
     * Preconditions.c with the null message.
     */
    public static EndpointFactory provideLinkBuilder(ContactLinkBuilder impl) {
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
