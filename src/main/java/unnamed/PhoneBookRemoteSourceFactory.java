/*
 * Dagger factory that creates a PhoneBookRemoteSource on each get around whatever Neo the provider
 * returns at that moment; the private constructor leaves create as the only way to obtain the
 * factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.neo.core.Neo;

public final class PhoneBookRemoteSourceFactory implements Factory<PhoneBookRemoteSource> {
    private final Provider<Neo> neoProvider;

    private PhoneBookRemoteSourceFactory(Provider<Neo> neoProvider) {
        this.neoProvider = neoProvider;
    }

    @Override
    public final PhoneBookRemoteSource get() {
        return new PhoneBookRemoteSource(neoProvider.get());
    }

    public static PhoneBookRemoteSourceFactory create(Provider<Neo> neoProvider) {
        return new PhoneBookRemoteSourceFactory(neoProvider);
    }
}
