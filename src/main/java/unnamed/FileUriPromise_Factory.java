/*
 * Dagger factory that builds a new FileUriPromise on each get() call from a Context and a
 * FileUriSource, each fetched from its provider at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class FileUriPromise_Factory implements Factory<FileUriPromise> {
    private final Provider<Context> contextProvider;
    private final Provider<FileUriSource> fileUriProvider;

    /**
     * This constructor is public, unlike the createFactory pattern in the sibling factories.
     */
    public FileUriPromise_Factory(Provider<Context> provider, Provider<FileUriSource> provider2) {
        this.contextProvider = provider;
        this.fileUriProvider = provider2;
    }

    @Override
    public final FileUriPromise get() {
        return new FileUriPromise(this.contextProvider.get(), this.fileUriProvider.get());
    }
}
