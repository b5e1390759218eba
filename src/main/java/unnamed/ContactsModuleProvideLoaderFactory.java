/*
 * Dagger factory that exposes LocalPhoneBookSource under the PhoneBookAsyncSource type. get takes
 * a source from the provider and passes it through provideLoader. provideLoader returns the same
 * object, or throws NullPointerException with the given message when the source is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideLoaderFactory implements Factory<PhoneBookAsyncSource> {
    private final Provider<LocalPhoneBookSource> sourceProvider;
    private final PhoneBookModule module;

    private ContactsModuleProvideLoaderFactory(PhoneBookModule phoneBookModule, Provider<LocalPhoneBookSource> provider) {
        this.module = phoneBookModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvideLoaderFactory create(PhoneBookModule phoneBookModule, Provider<LocalPhoneBookSource> provider) {
        return new ContactsModuleProvideLoaderFactory(phoneBookModule, provider);
    }

    /**
     * Can be called without a factory instance. The null check is the only step between the source
     * and the result.
     */
    public static PhoneBookAsyncSource provideLoader(LocalPhoneBookSource localPhoneBookSource) {
        return Preconditions.checkNotNull(localPhoneBookSource, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookAsyncSource get() {
        return provideLoader((LocalPhoneBookSource) this.sourceProvider.get());
    }
}
