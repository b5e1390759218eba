/*
 * A Dagger factory for FileDownloadUseCase. Each get() asks the provider for a FileDownloader and
 * wraps it in a new use case. The constructor is private, so create() is the only way to obtain
 * one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDownloadUseCaseFactory implements Factory<FileDownloadUseCase> {
    private final Provider<FileDownloader> fileDownloaderProvider;

    private FileDownloadUseCaseFactory(Provider<FileDownloader> provider) {
        this.fileDownloaderProvider = provider;
    }

    @Override
    public final FileDownloadUseCase get() {
        return new FileDownloadUseCase(this.fileDownloaderProvider.get());
    }

    public static FileDownloadUseCaseFactory create(Provider<FileDownloader> provider) {
        return new FileDownloadUseCaseFactory(provider);
    }
}
