/*
 * Dagger factory that exposes RemotePhoneBookSource under the PhoneBookSource type. On each get
 * the provider supplies a source, and providePhoneBook returns that same object. If the source is
 * null, providePhoneBook throws NullPointerException with the @Provides message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvidePhoneBookFactory implements Factory<PhoneBookSource> {
    private final Provider<RemotePhoneBookSource> sourceProvider;
    private final PhoneBookModule module;

    private ContactsModuleProvidePhoneBookFactory(PhoneBookModule phoneBookModule, Provider<RemotePhoneBookSource> provider) {
        this.module = phoneBookModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvidePhoneBookFactory create(PhoneBookModule phoneBookModule, Provider<RemotePhoneBookSource> provider) {
        return new ContactsModuleProvidePhoneBookFactory(phoneBookModule, provider);
    }

    /**
     * Static entry point that needs no factory instance; the only work it does is the null check.
     */
    public static PhoneBookSource providePhoneBook(RemotePhoneBookSource remotePhoneBookSource) {
        return Preconditions.checkNotNull(remotePhoneBookSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookSource get() {
        return providePhoneBook((RemotePhoneBookSource) this.sourceProvider.get());
    }
}
