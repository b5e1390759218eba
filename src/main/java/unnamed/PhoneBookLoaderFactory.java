package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneBookLoaderFactory implements Factory<PhoneBookLoader> {
    private Provider<ContactsPermissionRequester> loaderProvider;

    public PhoneBookLoaderFactory(Provider<ContactsPermissionRequester> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static PhoneBookLoaderFactory create(Provider<ContactsPermissionRequester> loaderProvider) {
        return new PhoneBookLoaderFactory(loaderProvider);
    }

    /**
     * The argument must be a ContactsPermissionRequester, or the cast throws ClassCastException. A
     * null argument makes checkNotNull throw NullPointerException.
     */
    public static PhoneBookLoader provideLoader(Object loader) {
        return Preconditions.checkNotNull((ContactsPermissionRequester) loader,
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final PhoneBookLoader get(){
        return provideLoader(this.loaderProvider.get());
    }
}
