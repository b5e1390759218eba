package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The permission for a web page's tel: call, under SystemPermissionRequestCode.CALL_PHONE. Missing from the first commit; written for
 * WebNavigationPermissionHandler, which asks it from the web screen's fragment, as the other PermissionRequests do.
 * A call on the phone's line asks it under GSM_CALLS, the code whose answer BaseActivity hands to its CallFeedbackHandler.
 */
public final class CallPhonePermissionManager extends PermissionRequest {

    private final SystemPermissionRequestCode requestCode;

    public CallPhonePermissionManager(SystemPermissionsManager permissionHelper) {
        this(permissionHelper, SystemPermissionRequestCode.CALL_PHONE);
    }

    public CallPhonePermissionManager(SystemPermissionsManager permissionHelper, SystemPermissionRequestCode requestCode) {
        super(permissionHelper);
        this.requestCode = requestCode;
    }

    @Override
    public final String[] getPermissions() {
        return new String[] {Manifest.permission.CALL_PHONE};
    }

    @Override
    public final SystemPermissionRequestCode getRequestCode() {
        return requestCode;
    }
}
