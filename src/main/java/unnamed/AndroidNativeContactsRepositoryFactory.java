/*
 * Dagger factory for AndroidNativeContactsRepository. Each get resolves a ContentResolver at once
 * but passes the LoaderArgs provider itself through, so the repository asks it for a LoaderArgs on
 * every getAll call rather than once here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.ContentResolver;

public final class AndroidNativeContactsRepositoryFactory implements Factory<AndroidNativeContactsRepository> {
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<ContactPhonesReader.LoaderArgs> loaderArgsProvider;

    private AndroidNativeContactsRepositoryFactory(Provider<ContentResolver> contentResolverProvider, Provider<ContactPhonesReader.LoaderArgs> loaderArgsProvider) {
        this.contentResolverProvider = contentResolverProvider;
        this.loaderArgsProvider = loaderArgsProvider;
    }

    /**
     * Static entry point; the constructor is private, so instances are built only here.
     */
    public static AndroidNativeContactsRepositoryFactory create(Provider<ContentResolver> contentResolverProvider, Provider<ContactPhonesReader.LoaderArgs> loaderArgsProvider) {
        return new AndroidNativeContactsRepositoryFactory(contentResolverProvider, loaderArgsProvider);
    }

    @Override
    public final AndroidNativeContactsRepository get() {
        return new AndroidNativeContactsRepository(contentResolverProvider.get(), loaderArgsProvider);
    }
}
