/*
 * Dagger factory that returns the provided PermissionCheckerImpl typed as PermissionChecker. It
 * throws NullPointerException with the @Provides message if the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideStateFactory implements Factory<PermissionChecker> {
    private final Provider<PermissionCheckerImpl> stateProvider;
    private final ContactsModule module;

    private ContactsModuleProvideStateFactory(ContactsModule contactsModule, Provider<PermissionCheckerImpl> provider) {
        this.module = contactsModule;
        this.stateProvider = provider;
    }

    public static ContactsModuleProvideStateFactory create(ContactsModule contactsModule, Provider<PermissionCheckerImpl> provider) {
        return new ContactsModuleProvideStateFactory(contactsModule, provider);
    }

    @Override
    public final PermissionChecker get() {
        // No new checker is created here; sharing between callers depends entirely on
        // stateProvider.
        return (PermissionChecker) Preconditions.checkNotNull((PermissionCheckerImpl) this.stateProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
