/*
 * A Dagger factory that builds a new SaveInvoice on every get(), passing the FileDownloader that
 * the provider returns at that moment. The constructor is private, so instances come only from
 * create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadUseCaseFactory implements Factory<SaveInvoice> {
    private final Provider<FileDownloader> fileDownloaderProvider;

    private DownloadUseCaseFactory(Provider<FileDownloader> provider) {
        this.fileDownloaderProvider = provider;
    }

    @Override
    public final SaveInvoice get() {
        return new SaveInvoice(this.fileDownloaderProvider.get());
    }

    public static DownloadUseCaseFactory create(Provider<FileDownloader> provider) {
        return new DownloadUseCaseFactory(provider);
    }
}
