package unnamed;

/** Saves an invoice the page hands over as a file, through the app's file downloader. */
public final class SaveInvoice {
    public final FileDownloader downloader;

    public SaveInvoice(FileDownloader downloader) {
        this.downloader = downloader;
    }
}
