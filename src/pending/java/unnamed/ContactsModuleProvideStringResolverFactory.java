/*
 * Dagger factory that returns the provided StringResolverSource typed as StringResolver. It throws
 * NullPointerException with the @Provides message when the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideStringResolverFactory implements Factory<StringResolver> {
    private final Provider<StringResolverSource> sourceProvider;
    private final ContactsModule module;

    private ContactsModuleProvideStringResolverFactory(ContactsModule contactsModule, Provider<StringResolverSource> provider) {
        this.module = contactsModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvideStringResolverFactory create(ContactsModule contactsModule, Provider<StringResolverSource> provider) {
        return new ContactsModuleProvideStringResolverFactory(contactsModule, provider);
    }

    @Override
    public final StringResolver get() {
        // The object is passed through unchanged; how long it lives depends on sourceProvider
        // alone.
        return (StringResolver) Preconditions.checkNotNull((StringResolverSource) this.sourceProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
