/*
 * Dagger factory that exposes InitialPermissionsImpl under the InitialPermissions type. get takes
 * an instance from the provider and passes it through provideContactsSource. provideContactsSource
 * returns it as is, or throws NullPointerException with the @Provides message when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideSourceFactory implements Factory<InitialPermissions> {
    private final Provider<InitialPermissionsImpl> sourceProvider;
    private final ContactsModule module;

    private ContactsModuleProvideSourceFactory(ContactsModule contactsModule, Provider<InitialPermissionsImpl> provider) {
        this.module = contactsModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvideSourceFactory create(ContactsModule contactsModule, Provider<InitialPermissionsImpl> provider) {
        return new ContactsModuleProvideSourceFactory(contactsModule, provider);
    }

    /**
     * Static, so it runs without a factory instance; it does no more than the null check.
     */
    public static InitialPermissions provideContactsSource(InitialPermissionsImpl initialPermissionsImpl) {
        return Preconditions.checkNotNull(initialPermissionsImpl, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final InitialPermissions get() {
        return provideContactsSource((InitialPermissionsImpl) this.sourceProvider.get());
    }
}
