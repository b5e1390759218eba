/*
 * Dagger factory that exposes a SavePhoneBookTask under the SelectPhoneBook type. get obtains the
 * task from its provider and routes it through provideSelectPhoneBook. That method returns the
 * task unchanged, or throws NullPointerException carrying the @Provides message when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideSelectPhoneBookFactory implements Factory<SelectPhoneBook> {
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
     * Static, usable without a factory; the null check is its only step.
     */
    public static SelectPhoneBook provideSelectPhoneBook(SavePhoneBookTask savePhoneBookTask) {
        return Preconditions.checkNotNull(savePhoneBookTask, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SelectPhoneBook get() {
        return provideSelectPhoneBook((SavePhoneBookTask) this.sourceProvider.get());
    }
}
