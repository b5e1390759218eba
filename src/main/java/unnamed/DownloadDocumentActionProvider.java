/*
 * Provides an action command that downloads the documents behind the selected conversation
 * messages. The provider holds the statistics client and FileDownloader. Each
 * DownloadDocumentCommand reads the selection from its SelectedMessagesProvider, builds one
 * DocumentDownloadCommand per message whose content is a LinkPreviewContent with a content URL,
 * runs them in selection order, and then clears the selection.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

public final class DownloadDocumentActionProvider {

  final SupportChatMediaBubbleStatisticsClient statisticsClient;
  final FileDownloader fileDownloader;

  public DownloadDocumentActionProvider(SupportChatMediaBubbleStatisticsClient statisticsClient, FileDownloader fileDownloader) {
    this.statisticsClient = statisticsClient;
    this.fileDownloader = fileDownloader;
  }

  public static final class DownloadDocumentCommand implements ActionCommand {

    /**
     * Explicit link to the provider, used to reach the statistics client and downloader that all
     * built commands share.
     */
    final DownloadDocumentActionProvider outer$DownloadDocumentActionProvider;
    final SelectedMessagesProvider selectedMessagesProvider;

    public DownloadDocumentCommand(DownloadDocumentActionProvider outer$DownloadDocumentActionProvider, SelectedMessagesProvider selectedMessagesProvider) {
      this.outer$DownloadDocumentActionProvider = outer$DownloadDocumentActionProvider;
      this.selectedMessagesProvider = selectedMessagesProvider;
    }

    @Override
    public void execute() {
      // All download commands are built first and only then executed.
      List<DocumentDownloadCommand> downloadCommands = new ArrayList<>();
      for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
        Object content = message.getContent();
        // Messages with any other content type are skipped without error.
        if (content instanceof LinkPreviewContent) {
          LinkPreviewContent linkPreviewContent = (LinkPreviewContent) content;
          // A link preview with no content URL adds nothing; the internal detail, if present, is
          // passed on as a String, and otherwise the Optional stays empty.
          if (linkPreviewContent.getContentUrl().isPresent()) {
            downloadCommands.add(new DocumentDownloadCommand(
                linkPreviewContent.getContentUrl().get(),
                linkPreviewContent.getInternalDetail().map(CharSequence::toString),
                outer$DownloadDocumentActionProvider.statisticsClient,
                outer$DownloadDocumentActionProvider.fileDownloader));
          }
        }
      }
      for (DocumentDownloadCommand downloadCommand : downloadCommands) {
        downloadCommand.execute();
      }
      // Runs after every download command's execute has returned, and also when no message
      // qualified.
      selectedMessagesProvider.clearSelection();
    }
  }
}
