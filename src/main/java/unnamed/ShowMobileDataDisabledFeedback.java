package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\t\u0010\r\u001a\u00020\u000eH\u0096\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0002R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowMobileDataDisabledFeedback;", "", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "openMobileDataSetting", "Lcom/elrefen/connectivitydiagnostics/actioncommand/OpenMobileDataSetting;", "getViewIdToDisplayFeedback", "Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;", "connectivityDiagnosticsTracker", "Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/connectivitydiagnostics/actioncommand/OpenMobileDataSetting;Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;)V", "invoke", "Lcom/google/android/material/snackbar/Snackbar;", "openMobileDataSettings", "", "connectivity-diagnostics_movistarARRelease"})
public final class ShowMobileDataDisabledFeedback {
    public final FeedbackProvider feedbackProvider;
    public final ResourceProvider resourceProvider;
    final OpenMobileDataSetting openMobileDataSetting;
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    public final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;
    
    public ShowMobileDataDisabledFeedback(FeedbackProvider feedbackProvider,
    ResourceProvider resourceProvider,
    OpenMobileDataSetting openMobileDataSetting,
    GetViewIdToDisplayFeedback getViewIdToDisplayFeedback,
    ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker) {
        super();
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(openMobileDataSetting, "openMobileDataSetting");
        Intrinsics.checkParameterIsNotNull(getViewIdToDisplayFeedback, "getViewIdToDisplayFeedback");
        Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsTracker, "connectivityDiagnosticsTracker");
        this.feedbackProvider = feedbackProvider;
        this.resourceProvider = resourceProvider;
        this.openMobileDataSetting = openMobileDataSetting;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
    }
}
