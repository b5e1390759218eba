package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(
    mv = {1, 1, 13}
    , d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B)\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"
    , d2 = {"Lcom/elrefen/messenger/util/web/invoice/ShareActionCommandFactory;", "", "context", "Landroid/content/Context;", "download", "Lcom/elrefen/messenger/util/web/invoice/usecase/DownloadSilently;", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "(Landroid/content/Context;Lcom/elrefen/messenger/util/web/invoice/usecase/DownloadSilently;Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/commons/concurrent/JobDispatcher;)V", "create", "Lcom/elrefen/messenger/util/web/invoice/action/ShareActionCommand;", "shareInfo", "Lcom/elrefen/web/adapter/ShareInfo;", "app_sampleBrandAllsdkRelease"}
)
public final class ShareActionCommandFactory {
    public final Context context;
    public final SilentDownloader download;
    public final FeedbackProvider feedbackProvider;
    public final TaskRunner jobDispatcher;

    public ShareActionCommandFactory(Context context, SilentDownloader download, FeedbackProvider feedbackProvider, TaskRunner jobDispatcher) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(download, "download");
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(jobDispatcher, "jobDispatcher");
        this.context = context;
        this.download = download;
        this.feedbackProvider = feedbackProvider;
        this.jobDispatcher = jobDispatcher;
    }
}
