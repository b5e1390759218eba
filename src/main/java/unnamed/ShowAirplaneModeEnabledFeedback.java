package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(mv = {1, 1, 13}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\t\u0010\r\u001a\u00020\u000eH\u0096\u0002J\b\u0010\u000f\u001a\u00020\u0010H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowAirplaneModeEnabledFeedback;", "", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;", "connectivityDiagnosticsTracker", "Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;", "openAirplaneModeSetting", "Lcom/elrefen/connectivitydiagnostics/actioncommand/OpenAirplaneModeSetting;", "resourceProvider", "Lcom/elrefen/core/util/ResourceProvider;", "getViewIdToDisplayFeedback", "Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;", "(Lcom/elrefen/ui/feedback/FeedbackProvider;Lcom/elrefen/statistics/analytics/ConnectivityDiagnosticsTracker;Lcom/elrefen/connectivitydiagnostics/actioncommand/OpenAirplaneModeSetting;Lcom/elrefen/core/util/ResourceProvider;Lcom/elrefen/connectivitydiagnostics/adapter/GetViewIdToDisplayFeedback;)V", "invoke", "Lcom/google/android/material/snackbar/Snackbar;", "openAirplaneModeSettings", "", "connectivity-diagnostics_movistarARRelease"})
public final class ShowAirplaneModeEnabledFeedback {
    public final FeedbackProvider feedbackProvider;
    private final GetViewIdToDisplayFeedback getViewIdToDisplayFeedback;
    public final ResourceProvider resourceProvider;
    final OpenAirplaneModeSetting openAirplaneModeSetting;
    final ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker;
    
    public ShowAirplaneModeEnabledFeedback(FeedbackProvider feedbackProvider,
    ConnectivityDiagnosticsTracker connectivityDiagnosticsTracker,
    OpenAirplaneModeSetting openAirplaneModeSetting,
    ResourceProvider resourceProvider,
    GetViewIdToDisplayFeedback getViewIdToDisplayFeedback) {
        super();
        Intrinsics.checkParameterIsNotNull(feedbackProvider, "feedbackProvider");
        Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsTracker, "connectivityDiagnosticsTracker");
        Intrinsics.checkParameterIsNotNull(openAirplaneModeSetting, "openAirplaneModeSetting");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(getViewIdToDisplayFeedback, "getViewIdToDisplayFeedback");
        this.feedbackProvider = feedbackProvider;
        this.connectivityDiagnosticsTracker = connectivityDiagnosticsTracker;
        this.openAirplaneModeSetting = openAirplaneModeSetting;
        this.resourceProvider = resourceProvider;
        this.getViewIdToDisplayFeedback = getViewIdToDisplayFeedback;
    }
}
