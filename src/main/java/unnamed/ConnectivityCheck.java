package unnamed;

import com.google.android.material.snackbar.Snackbar;

@Metadata(
   mv = {1, 1, 13},
   d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006",
   d2 = {"Lcom/elrefen/connectivitydiagnostics/domain/usecase/noconnectivitycheck/ConnectivityCheck;", "", "displayFeedback", "Lcom/google/android/material/snackbar/Snackbar;", "shouldDisplayConnectivityFeedback", "", "connectivity-diagnostics_carrierARRelease"}
)
public interface ConnectivityCheck {
   boolean shouldDisplayConnectivityFeedback();

   Snackbar displayFeedback();
}
