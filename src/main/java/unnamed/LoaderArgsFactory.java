/*
 * Dagger factory for ContactPhonesReader.LoaderArgs. Each get resolves a ContactsSyncWriter and
 * wraps it in a new LoaderArgs whose cursor and map are left for the caller to set.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderArgsFactory implements Factory<ContactPhonesReader.LoaderArgs> {
    private final Provider<ContactsSyncWriter> syncWriterProvider;

    private LoaderArgsFactory(Provider<ContactsSyncWriter> contactsSyncWriterProvider) {
        syncWriterProvider = contactsSyncWriterProvider;
    }

    /**
     * Static entry point; the constructor is private.
     */
    public static LoaderArgsFactory create(Provider<ContactsSyncWriter> contactsSyncWriterProvider) {
        return new LoaderArgsFactory(contactsSyncWriterProvider);
    }

    @Override
    public final ContactPhonesReader.LoaderArgs get() {
        return new ContactPhonesReader.LoaderArgs(syncWriterProvider.get());
    }
}
