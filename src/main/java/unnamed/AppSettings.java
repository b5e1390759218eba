package unnamed;

import android.Manifest;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The calls' permission request: the microphone, under the VOIP code. The calls' permission
 * controller asks with it; the peer connection factory keeps it.
 */
public final class AppSettings extends PermissionRequest {

    private static final String[] CALL_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    public AppSettings(SystemPermissionsManager permissionHelper) {
        super(permissionHelper);
    }

    @Override
    public final String[] getPermissions() {
        return CALL_PERMISSIONS.clone();
    }

    @Override
    public final SystemPermissionRequestCode getRequestCode() {
        return SystemPermissionRequestCode.VOIP;
    }
}
