package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideSelectPhoneBookFactory implements Factory<PhoneBookSaver2> {
    private final Provider<SavePhoneBookTask> sourceProvider;
    private final PhoneBookModule module;

    private ContactsModuleProvideSelectPhoneBookFactory(PhoneBookModule phoneBookModule, Provider<SavePhoneBookTask> provider) {
        this.module = phoneBookModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvideSelectPhoneBookFactory create(PhoneBookModule phoneBookModule, Provider<SavePhoneBookTask> provider) {
        return new ContactsModuleProvideSelectPhoneBookFactory(phoneBookModule, provider);
    }

    /**
     * SavePhoneBookTask is served directly as PhoneBookSaver2. A null throws here, and get() goes
     * through this same check.
     */
    public static PhoneBookSaver2 provideSelectPhoneBook(SavePhoneBookTask savePhoneBookTask) {
        return Preconditions.checkNotNull(savePhoneBookTask, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookSaver2 get() {
        return provideSelectPhoneBook((SavePhoneBookTask) this.sourceProvider.get());
    }
}
