package unnamed;

/**
 * Holds a single FileDownloader, exposed to callers as a public final field.
 */
public final class FileDownloadUseCase {
    public final FileDownloader fileDownloader;

    public FileDownloadUseCase(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }
}
