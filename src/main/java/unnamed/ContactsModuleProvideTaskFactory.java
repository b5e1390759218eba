/*
 * Dagger factory that hands out the provided ContactsSyncTaskImpl under the ContactsSyncTask
 * interface. It throws NullPointerException if the provider yields null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideTaskFactory implements Factory<ContactsSyncTask> {
    private final Provider<ContactsSyncTaskImpl> taskProvider;
    private final ContactsModule module;

    private ContactsModuleProvideTaskFactory(ContactsModule contactsModule, Provider<ContactsSyncTaskImpl> provider) {
        this.module = contactsModule;
        this.taskProvider = provider;
    }

    public static ContactsModuleProvideTaskFactory create(ContactsModule contactsModule, Provider<ContactsSyncTaskImpl> provider) {
        return new ContactsModuleProvideTaskFactory(contactsModule, provider);
    }

    @Override
    public final ContactsSyncTask get() {
        // No object is created here, so whether instances are shared depends on taskProvider
        // alone.
        return (ContactsSyncTask) Preconditions.checkNotNull((ContactsSyncTaskImpl) this.taskProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
