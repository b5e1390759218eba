package unnamed;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

/**
 * Downloads the document behind one link preview into the device's downloads, under the
 * preview's name when it has one.
 */
public final class DocumentDownloadCommand implements ActionCommand {
    private final String contentUrl;
    private final Optional<String> fileName;
    final SupportChatMediaBubbleStatisticsClient statisticsClient;
    private final FileDownloader fileDownloader;

    public DocumentDownloadCommand(String contentUrl, Optional<String> fileName,
            SupportChatMediaBubbleStatisticsClient statisticsClient, FileDownloader fileDownloader) {
        this.contentUrl = contentUrl;
        this.fileName = fileName;
        this.statisticsClient = statisticsClient;
        this.fileDownloader = fileDownloader;
    }

    @Override
    public void execute() {
        fileDownloader.downloadInvoice(Uri.parse(contentUrl), fileName.orElse(null));
    }
}
