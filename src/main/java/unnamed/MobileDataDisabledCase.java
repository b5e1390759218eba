package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
   d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/MobileDataDisabledCase;", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "showMobileDataDisabledFeedback", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowMobileDataDisabledFeedback;", "telephonyInfo", "Lcom/elrefen/messenger/util/TelephonyInfo;", "(Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowMobileDataDisabledFeedback;Lcom/elrefen/messenger/util/TelephonyInfo;)V", "displayFeedback", "Lcom/google/android/material/snackbar/Snackbar;", "shouldDisplayConnectivityFeedback", "", "connectivity-diagnostics_carrierARRelease"}
)
public final class MobileDataDisabledCase implements ConnectivityCheck {
   private final ShowMobileDataDisabledFeedback showMobileDataDisabledFeedback;
   private final TelephonyInfo telephonyInfo;

   public MobileDataDisabledCase(ShowMobileDataDisabledFeedback showMobileDataDisabledFeedback, TelephonyInfo telephonyInfo) {
      Intrinsics.checkParameterIsNotNull(showMobileDataDisabledFeedback, "showMobileDataDisabledFeedback");
      Intrinsics.checkParameterIsNotNull(telephonyInfo, "telephonyInfo");
      this.showMobileDataDisabledFeedback = showMobileDataDisabledFeedback;
      this.telephonyInfo = telephonyInfo;
   }

   @Override
   public final boolean shouldDisplayConnectivityFeedback() {
      return this.telephonyInfo.isMobileDataEnabled() ^ true;
   }

   @Override
   public final Snackbar displayFeedback() {
      ShowMobileDataDisabledFeedback showMobileDataDisabledFeedback = this.showMobileDataDisabledFeedback;
      showMobileDataDisabledFeedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "data_setting_off", "view", null, 8));
      String message = showMobileDataDisabledFeedback.resourceProvider.getString(R.string.connectivity_mobile_data_disabled, showMobileDataDisabledFeedback.resourceProvider.getString(R.string.brand_name));
      FeedbackProvider feedbackProvider = showMobileDataDisabledFeedback.feedbackProvider;
      Intrinsics.checkExpressionValueIsNotNull(message, "message");
      Snackbar snackbar = feedbackProvider.snackbarWithFallback(message).setDuration(Snackbar.LENGTH_INDEFINITE)
            .setActionRes(R.string.connectivity_diagnostics_call_to_action_settings, (View.OnClickListener) new OpenMobileDataSettingsClickListener(showMobileDataDisabledFeedback)).showError();
      Intrinsics.checkExpressionValueIsNotNull(snackbar, "feedbackProvider.snackba\u2026          .showCritical()");
      return snackbar;
   }
}
