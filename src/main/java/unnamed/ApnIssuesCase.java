package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0018\u00002\u00020\u0001B/\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\u0010H\u0002J\b\u0010\u0011\u001a\u00020\u0010H\u0016R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012",
   d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ApnIssuesCase;", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "showApnIssuesFeedback", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowApnIssuesFeedback;", "telephonyInfo", "Lcom/elrefen/messenger/util/TelephonyInfo;", "isObSimAbsent", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/simcheck/IsObSimAbsent;", "connectivityDiagnosticsRepository", "Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;", "systemPermissionsManager", "Lcom/elrefen/messenger/permissions/SystemPermissionsManager;", "(Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowApnIssuesFeedback;Lcom/elrefen/messenger/util/TelephonyInfo;Lcom/elrefen/connectivitydiagnostics/domain/usecase/simcheck/IsObSimAbsent;Lcom/elrefen/connectivitydiagnostics/data/ConnectivityDiagnosticsRepository;Lcom/elrefen/messenger/permissions/SystemPermissionsManager;)V", "displayFeedback", "Lcom/google/android/material/snackbar/Snackbar;", "hasNotSentApnSmsConfigPreviously", "", "shouldDisplayConnectivityFeedback", "connectivity-diagnostics_carrierARRelease"}
)
public final class ApnIssuesCase implements ConnectivityCheck {
   private final ShowApnIssuesFeedback showApnIssuesFeedback;
   private final TelephonyInfo telephonyInfo;
   private final IsObSimAbsent isObSimAbsent;
   private final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
   private final SystemPermissionsManager systemPermissionsManager;

   public ApnIssuesCase(ShowApnIssuesFeedback showApnIssuesFeedback, TelephonyInfo telephonyInfo, IsObSimAbsent isObSimAbsent, ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository, SystemPermissionsManager systemPermissionsManager) {
      Intrinsics.checkParameterIsNotNull(showApnIssuesFeedback, "showApnIssuesFeedback");
      Intrinsics.checkParameterIsNotNull(telephonyInfo, "telephonyInfo");
      Intrinsics.checkParameterIsNotNull(isObSimAbsent, "isObSimAbsent");
      Intrinsics.checkParameterIsNotNull(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
      Intrinsics.checkParameterIsNotNull(systemPermissionsManager, "systemPermissionsManager");
      this.showApnIssuesFeedback = showApnIssuesFeedback;
      this.telephonyInfo = telephonyInfo;
      this.isObSimAbsent = isObSimAbsent;
      this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
      this.systemPermissionsManager = systemPermissionsManager;
   }

   @Override
   public final boolean shouldDisplayConnectivityFeedback() {
      boolean shouldDisplay;
      if(this.systemPermissionsManager.hasPermission("android.permission.READ_PHONE_STATE")) {
         // Only when the APN configuration SMS has not been sent before
         if(this.telephonyInfo.isMobileDataEnabled() && !this.isObSimAbsent.invoke() && !this.connectivityDiagnosticsRepository.storage.getBoolean(PreferenceKeys.APN_SMS_CONFIG_SENT, false)) {
            shouldDisplay = true;
         } else {
            shouldDisplay = false;
         }
      } else {
         shouldDisplay = false;
      }

      return shouldDisplay;
   }

   @Override
   public final Snackbar displayFeedback() {
      ShowApnIssuesFeedback showApnIssuesFeedback = this.showApnIssuesFeedback;
      showApnIssuesFeedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "no_apn", "view", null, 8));
      String message = showApnIssuesFeedback.resourceProvider.getString(R.string.connectivity_diagnostics_apn_issue, showApnIssuesFeedback.resourceProvider.getString(R.string.brand_name));
      FeedbackProvider feedbackProvider = showApnIssuesFeedback.feedbackProvider;
      Intrinsics.checkExpressionValueIsNotNull(message, "message");
      Snackbar snackbar = feedbackProvider.snackbarWithFallback(message).setDuration(Snackbar.LENGTH_INDEFINITE)
            .setActionRes(R.string.connectivity_diagnostics_apn_send_sms, (View.OnClickListener) new ShowApnIssuesFeedback.SendSmsClickListener(showApnIssuesFeedback)).showError();
      Intrinsics.checkExpressionValueIsNotNull(snackbar, "feedbackProvider.snackba\u2026          .showCritical()");
      return snackbar;
   }
}
