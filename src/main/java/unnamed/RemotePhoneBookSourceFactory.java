/*
 * Dagger factory that makes a new RemotePhoneBookSource on each get, taking the repository from
 * its provider at call time; the private constructor leaves create as the only way to obtain the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemotePhoneBookSourceFactory implements Factory<RemotePhoneBookSource> {
    private final Provider<PhoneBookRepository> repositoryProvider;

    private RemotePhoneBookSourceFactory(Provider<PhoneBookRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final RemotePhoneBookSource get() {
        return new RemotePhoneBookSource(repositoryProvider.get());
    }

    public static RemotePhoneBookSourceFactory create(Provider<PhoneBookRepository> repositoryProvider) {
        return new RemotePhoneBookSourceFactory(repositoryProvider);
    }
}
