/*
 * Dagger factory that builds a new CompatSystemPermissionsManager around the provided Context on
 * each get call and returns it as a SystemPermissionsManager.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ContactsModuleProvideSystemPermissionsFactory implements Factory<SystemPermissionsManager> {
    private final Provider<Context> contextProvider;
    private final ContactsModule module;

    private ContactsModuleProvideSystemPermissionsFactory(ContactsModule contactsModule, Provider<Context> provider) {
        this.module = contactsModule;
        this.contextProvider = provider;
    }

    public static ContactsModuleProvideSystemPermissionsFactory create(ContactsModule contactsModule, Provider<Context> provider) {
        return new ContactsModuleProvideSystemPermissionsFactory(contactsModule, provider);
    }

    @Override
    public final SystemPermissionsManager get() {
        Context context = (Context) this.contextProvider.get();
        // The null check cannot fail here, because the value was just constructed. It only keeps
        // the non-null @Provides contract, and a new manager is built on every call.
        return (SystemPermissionsManager) Preconditions.checkNotNull(new CompatSystemPermissionsManager(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
