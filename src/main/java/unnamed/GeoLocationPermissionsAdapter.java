package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.GeolocationPermissions;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answers a WebView page's geolocation prompt by asking for the system location permission. handle
 * forwards the request to webNavigationPermissionHandler. The function passed in reports the
 * outcome back to WebView, and when access is refused it first shows an error dialog from
 * showFeedbackActionProvider.
 */
@TargetApi(Build.VERSION_CODES.M)
public final class GeoLocationPermissionsAdapter implements HandleGeoLocationPermissionsRequest {

    private final WebNavigationPermissionHandler webNavigationPermissionHandler;
    public final DialogFactory showFeedbackActionProvider;

    public GeoLocationPermissionsAdapter(WebNavigationPermissionHandler webNavigationPermissionHandler,
            DialogFactory showPermissionsFeedbackDialogActionProvider) {
        this.webNavigationPermissionHandler = webNavigationPermissionHandler;
        this.showFeedbackActionProvider = showPermissionsFeedbackDialogActionProvider;
    }

    @Override
    public final void handle(String origin, GeolocationPermissions.Callback callback) {
        webNavigationPermissionHandler.askForPermissions(SystemPermissionRequestCode.LOCATION,
                new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean permissionsGranted) {
                        // Unboxing means a null result throws NullPointerException instead of
                        // counting as a refusal.
                        if (permissionsGranted) {
                            // The arguments are origin, allow and retain; retain true asks WebView
                            // to remember the decision for this origin.
                            callback.invoke(origin, true, true);
                        }
                        else {
                            // The dialog is shown before WebView learns of the denial.
                            showFeedbackActionProvider.createErrorDialog(2131821193).execute();
                            callback.invoke(origin, false, true);
                        }
                        return Unit.INSTANCE;
                    }
                });
    }
}
