package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.ui.feedback.FeedbackProvider;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\nH\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b",
   d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/RoamingDataDisabledCase;", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "roamingDataDisabledFeedback", "Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowRoamingDataDisabledFeedback;", "telephonyInfo", "Lcom/elrefen/messenger/util/TelephonyInfo;", "(Lcom/elrefen/connectivitydiagnostics/domain/usecase/feedback/ShowRoamingDataDisabledFeedback;Lcom/elrefen/messenger/util/TelephonyInfo;)V", "displayFeedback", "Lcom/google/android/material/snackbar/Snackbar;", "shouldDisplayConnectivityFeedback", "", "connectivity-diagnostics_carrierARRelease"}
)
public final class RoamingDataDisabledCase implements ConnectivityCheck {
   private final RoamingDataDisabledFeedback roamingDataDisabledFeedback;
   private final TelephonyInfo telephonyInfo;

   public RoamingDataDisabledCase(RoamingDataDisabledFeedback roamingDataDisabledFeedback, TelephonyInfo telephonyInfo) {
      Intrinsics.checkParameterIsNotNull(roamingDataDisabledFeedback, "roamingDataDisabledFeedback");
      Intrinsics.checkParameterIsNotNull(telephonyInfo, "telephonyInfo");
      this.roamingDataDisabledFeedback = roamingDataDisabledFeedback;
      this.telephonyInfo = telephonyInfo;
   }

   @Override
   public final boolean shouldDisplayConnectivityFeedback() {
      boolean shouldDisplay;
      if(this.telephonyInfo.isNetworkRoaming() && !this.telephonyInfo.isDataRoamingEnabled()) {
         shouldDisplay = true;
      } else {
         shouldDisplay = false;
      }

      return shouldDisplay;
   }

   @Override
   public final Snackbar displayFeedback() {
      RoamingDataDisabledFeedback roamingDataDisabledFeedback = this.roamingDataDisabledFeedback;
      roamingDataDisabledFeedback.connectivityDiagnosticsTracker.analytics.track(new AnalyticsEvent("stop_call", "no_roaming_data_enabled", "view", null, 8));
      String message = roamingDataDisabledFeedback.resourceProvider.getString(R.string.connectivity_roaming_data_disabled, roamingDataDisabledFeedback.resourceProvider.getString(R.string.brand_name));
      FeedbackProvider feedbackProvider = roamingDataDisabledFeedback.feedbackProvider;
      Intrinsics.checkExpressionValueIsNotNull(message, "message");
      Snackbar snackbar = feedbackProvider.snackbarWithFallback(message).setDuration(Snackbar.LENGTH_INDEFINITE)
            .setActionRes(R.string.connectivity_diagnostics_call_to_action_settings, (View.OnClickListener) new RoamingSettingsClickListener(roamingDataDisabledFeedback)).showError();
      Intrinsics.checkExpressionValueIsNotNull(snackbar, "feedbackProvider.snackba\u2026          .showCritical()");
      return snackbar;
   }
}
