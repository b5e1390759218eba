/*
 * Opens a document from a media bubble as a PDF in another app. execute logs the open event and
 * asks the SilentDownloader to fetch the URL under the file name plus ".pdf". On success it starts
 * an ACTION_VIEW intent for the returned Uri. A failed download, or no app able to view the file,
 * logs an error event and shows a toast; the callback field must be set before execute, since both
 * outcomes call it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.clients.constants.SupportChatMediaBubbleConstants;

public final class OpenDocumentCommand implements ActionCommand {
  private final Context context;
  private final SupportChatMediaBubbleStatisticsClient statisticsClient;
  private final String documentUrl;
  private final String fileName;
  private final SilentDownloader fileDownloader;
  /**
   * Must be assigned before execute; both the success handler and the failure handler call it.
   */
  public OpenDocumentCallback callback;

  public OpenDocumentCommand(
      Context context,
      SupportChatMediaBubbleStatisticsClient statisticsClient,
      SilentDownloader fileDownloader,
      String documentUrl,
      String fileName) {
    this.context = context;
    this.statisticsClient = statisticsClient;
    this.fileDownloader = fileDownloader;
    this.documentUrl = documentUrl;
    this.fileName = fileName;
  }

  @Override
  public void execute() {
    statisticsClient.trackBubbleEvent(SupportChatMediaBubbleConstants.Events.DOCUMENT_BUBBLE_OPEN_FULL_SCREEN);
    // Example: a fileName of "report" is downloaded as "report.pdf".
    fileDownloader
        .download(documentUrl, fileName + ".pdf")
        .done(new PromiseHandlers.Handler2(context) {
          @Override
          public void onResult(Object result) {
            // The success result is cast to Uri, so the downloader must deliver a Uri here.
            Uri uri = (Uri) result;
            // The callback fires before the viewer is launched, so it also runs when no app can
            // open the file.
            callback.onDownloadFinished();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Grants the receiving app read access to the Uri; setFlags replaces any flags already
            // on the intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/pdf");
            try {
              context.startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
              statisticsClient.trackBubbleEvent(
                  SupportChatMediaBubbleConstants.Events.DOCUMENT_BUBBLE_OPEN_ERROR);
              Toast.makeText(
                  context,
                  context.getString(R.string.conversation_screen_chat_file_bubble_no_apps_to_handle_file),
                  Toast.LENGTH_SHORT).show();
            }
          }
        })
        .fail(new CallbackFailure.FailViewCallback(context) {
          @Override
          public void onFailure(Object error) {
            // The callback is notified on failure too, so the caller learns that the download
            // ended either way.
            callback.onDownloadFinished();
            statisticsClient.trackBubbleEvent(SupportChatMediaBubbleConstants.Events.DOCUMENT_BUBBLE_OPEN_ERROR);
            Toast.makeText(
                context,
                context.getString(R.string.conversation_screen_chat_file_bubble_no_apps_to_handle_file),
                Toast.LENGTH_SHORT).show();
          }
        });
  }

  public interface OpenDocumentCallback {
    void onDownloadFinished();
  }
}
