package unnamed;


import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

@Metadata(mv = {1, 1, 13}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u000f\u001a\u00020\u0010H\u0002J\u0011\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0096\u0002J\b\u0010\u0015\u001a\u00020\u0014H\u0002J\b\u0010\u0016\u001a\u00020\u0012H\u0002J\u0018\u0010\u0017\u001a\u00020\u00122\u000e\u0010\u0018\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0019H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/RunConnectivityDiagnostic;", "", "connectivityChecksFactory", "Lcom/elrefen/connectivitydiagnostics/domain/ConnectivityChecksFactory;", "verifyNoConnectivityResolution", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/VerifyNoConnectivityResolution;", "setLastNoConnectivityDiagnosticShown", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/SetLastNoConnectivityDiagnosticShown;", "connectivityDiagnosticsRepository", "Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;", "timeProvider", "Lcom/elrefen/messenger/util/TimeProvider;", "(Lcom/elrefen/connectivitydiagnostics/domain/ConnectivityChecksFactory;Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/VerifyNoConnectivityResolution;Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/SetLastNoConnectivityDiagnosticShown;Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;Lcom/elrefen/messenger/util/TimeProvider;)V", "snackBar", "Lcom/google/android/material/snackbar/Snackbar;", "elapsedTimeSinceLastFeedbackWasDisplayed", "", "invoke", "", "isConnected", "", "isWaitingForConnectionAfterFeedbackWasDisplayed", "resetLastTimeFeedbackWasShown", "runConnectionChecks", "connectivityChecks", "", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "connectivity-diagnostics_exampleRelease"})
public final class ConnectivityDiagnosticsFeedback extends Object
{
    private Snackbar snackBar;
    private final ConnectivityChecksFactory connectivityChecksFactory;
    private final VerifyNoConnectivityResolution verifyNoConnectivityResolution;
    private final SetLastNoConnectivityDiagnosticShown setLastNoConnectivityDiagnosticShown;
    private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    private final TimeProvider timeProvider;
    
    public final void invoke(final boolean isConnected) {
        verifyNoConnectivityResolution.invoke(isConnected);
        Snackbar snackBar = this.snackBar;
        if (snackBar != null) {
            snackBar.dismiss();
        }
        if (isWaitingForConnectionAfterFeedbackWasDisplayed()) {
            return;
        }
        if (!isConnected) {
            this.runConnectionChecks(connectivityChecksFactory.createNoConnectivityChecks());
        }
        else {
            this.runConnectionChecks(connectivityChecksFactory.createSlowConnectionCheck());
        }
    }
    
    private final boolean isWaitingForConnectionAfterFeedbackWasDisplayed() {
        long elapsedTime = elapsedTimeSinceLastFeedbackWasDisplayed();
        if (elapsedTime < 0L) {
            resetLastTimeFeedbackWasShown();
            return false;
        }
        return elapsedTime < FeedbackConfigKt.getFEEDBACK_DURATION();
    }
    
    private final long elapsedTimeSinceLastFeedbackWasDisplayed() {
        return TimeProvider.currentMillis() - connectivityDiagnosticsRepository.getLastNoConnectivityDiagnosticShownTime();
    }
    
    private final void resetLastTimeFeedbackWasShown() {
        connectivityDiagnosticsRepository.setLastNoConnectivityDiagnosticShownTime(0L);
    }
    
    private final void runConnectionChecks(final List<? extends ConnectivityCheck> connectivityChecks) {
        if (connectivityChecks == null) {
            return;
        }
        // Shows the feedback of the first check that asks for it.
        for (ConnectivityCheck connectivityCheck : connectivityChecks) {
            if (connectivityCheck.shouldDisplayConnectivityFeedback()) {
                setLastNoConnectivityDiagnosticShown.invoke(connectivityCheck);
                snackBar = connectivityCheck.displayFeedback();
                return;
            }
        }
    }
    
    public ConnectivityDiagnosticsFeedback(final ConnectivityChecksFactory connectivityChecksFactory, final VerifyNoConnectivityResolution verifyNoConnectivityResolution, final SetLastNoConnectivityDiagnosticShown setLastNoConnectivityDiagnosticShown, final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, final TimeProvider timeProvider) {
        super();
        Intrinsics.checkParameterIsNotNull(connectivityChecksFactory, "connectivityChecksFactory");
        Intrinsics.checkParameterIsNotNull(verifyNoConnectivityResolution, "verifyNoConnectivityResolution");
        Intrinsics.checkParameterIsNotNull(setLastNoConnectivityDiagnosticShown, "setLastNoConnectivityDiagnosticShown");
        Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        this.connectivityChecksFactory = connectivityChecksFactory;
        this.verifyNoConnectivityResolution = verifyNoConnectivityResolution;
        this.setLastNoConnectivityDiagnosticShown = setLastNoConnectivityDiagnosticShown;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.timeProvider = timeProvider;
    }
}
