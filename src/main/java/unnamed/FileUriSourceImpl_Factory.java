/*
 * Dagger factory that creates a new FileUriSourceImpl on each get() call, wrapping whatever
 * DiagnosticsUploader the provider returns at that time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileUriSourceImpl_Factory implements Factory<FileUriSourceImpl> {
    private final Provider<DiagnosticsUploader> uploader;

    public FileUriSourceImpl_Factory(Provider<DiagnosticsUploader> provider) {
        this.uploader = provider;
    }

    @Override
    public final FileUriSourceImpl get() {
        return new FileUriSourceImpl(this.uploader.get());
    }
}
