/*
 * Dagger factory that makes a new LocalPhoneBookSource on each get, taking the repository from its
 * provider at call time; the private constructor leaves create as the only way to obtain the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalPhoneBookSourceFactory implements Factory<LocalPhoneBookSource> {
    private final Provider<PhoneBookRepository> repositoryProvider;

    private LocalPhoneBookSourceFactory(Provider<PhoneBookRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final LocalPhoneBookSource get() {
        return new LocalPhoneBookSource(repositoryProvider.get());
    }

    public static LocalPhoneBookSourceFactory create(Provider<PhoneBookRepository> repositoryProvider) {
        return new LocalPhoneBookSourceFactory(repositoryProvider);
    }
}
