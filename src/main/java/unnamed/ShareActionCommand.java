package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;

/**
 * Downloads the shared file silently, then opens a mail app with it attached and the share's cc, subject and text;
 * a failed download shows an error toast.
 */
public final class ShareActionCommand implements ActionCommand {
    private final Context context;
    private final FeedbackProvider feedbackProvider;
    private final ShareInfo shareInfo;
    private final SilentDownloader download;

    /** The download runs on the downloader's own queue, so the dispatcher is not needed here. */
    public ShareActionCommand(Context context, FeedbackProvider feedbackProvider, ShareInfo shareInfo,
            SilentDownloader download, TaskRunner jobDispatcher) {
        this.context = context;
        this.feedbackProvider = feedbackProvider;
        this.shareInfo = shareInfo;
        this.download = download;
    }

    @Override
    public void execute() {
        download.download(shareInfo.url, shareInfo.fileName)
                .done(new PromiseHandlers.Handler2(context) {
                    @Override
                    public void onResult(Object result) {
                        sendByEmail((Uri) result);
                    }
                })
                .fail(new CallbackFailure.FailViewCallback(context) {
                    @Override
                    public void onFailure(Object error) {
                        feedbackProvider.toastWithResId(R.string.generic_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void sendByEmail(Uri file) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_STREAM, file)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareInfo.ccv != null) {
            intent.putExtra(Intent.EXTRA_CC, new String[] {shareInfo.ccv});
        }
        if (shareInfo.subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.subject);
        }
        if (shareInfo.body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, shareInfo.body);
        }
        context.startActivity(Intent.createChooser(intent, null));
    }
}
