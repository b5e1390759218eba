package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\t\u0010\u000b\u001a\u00020\fH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowApnLiteIssuesFeedback;", "", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "getViewIdToDisplayFeedback", "Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;", "tracker", "Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;)V", "invoke", "Lcom/google/android/material/snackbar/Snackbar;", "connectivity-diagnostics_movistarARRelease"})
public final class ShowApnLiteIssuesFeedback {
    public final FeedbackProvider feedbackProvider;
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    public final ResourceProvider resourceProvider;
    public final ConnectivityDiagnosticsTracker tracker;
    
    public ShowApnLiteIssuesFeedback(FeedbackProvider feedbackProvider,
    ResourceProvider resourceProvider,
    GetViewIdToDisplayFeedback getViewIdToDisplayFeedback,
    ConnectivityDiagnosticsTracker tracker) {
        super();
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(getViewIdToDisplayFeedback, "getViewIdToDisplayFeedback");
        Intrinsics.checkParameterIsNotNull(tracker, "tracker");
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
        this.tracker = tracker;
    }
}
