package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

/**
 * The screen recording's permission: recording writes the video to storage. The request answers
 * under SystemPermissionRequestCode.RECORD_SCREEN.
 */
public final class ScreenRecordingPermission {
    private final Context context;

    public ScreenRecordingPermission(Context context) {
        this.context = context;
    }

    public final boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                SystemPermissionRequestCode.RECORD_SCREEN.getIndex());
    }
}
