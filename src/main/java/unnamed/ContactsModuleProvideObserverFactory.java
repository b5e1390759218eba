/*
 * Dagger factory that exposes a ClearPhoneBookCacheTask under the PhoneBookCacheClearer type. get
 * pulls the task from its provider and hands it to provideObserver. provideObserver returns the
 * same object, or throws NullPointerException with the @Provides message when the provider yielded
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactsModuleProvideObserverFactory implements Factory<PhoneBookCacheClearer> {
    private final Provider<ClearPhoneBookCacheTask> sourceProvider;
    private final PhoneBookModule module;

    private ContactsModuleProvideObserverFactory(PhoneBookModule phoneBookModule, Provider<ClearPhoneBookCacheTask> provider) {
        this.module = phoneBookModule;
        this.sourceProvider = provider;
    }

    public static ContactsModuleProvideObserverFactory create(PhoneBookModule phoneBookModule, Provider<ClearPhoneBookCacheTask> provider) {
        return new ContactsModuleProvideObserverFactory(phoneBookModule, provider);
    }

    /**
     * Static, so it works without a factory instance; nothing is wrapped or copied.
     */
    public static PhoneBookCacheClearer provideObserver(ClearPhoneBookCacheTask clearPhoneBookCacheTask) {
        return Preconditions.checkNotNull(clearPhoneBookCacheTask, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookCacheClearer get() {
        return provideObserver((ClearPhoneBookCacheTask) this.sourceProvider.get());
    }
}
