package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import com.elrefen.messenger.permissions.SystemPermissionRequestCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The camera permission flow: the request asks for the permissions still missing under the CAMERA
 * code, it is granted only when all are held, and a result is a grant unless a permission is denied.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

  @Test
  public void cameraRequestAsksForWhatIsMissingAndReadsTheResult() {
    Application app = RuntimeEnvironment.getApplication();
    CameraPermissionRequest request = new CameraPermissionRequest(new CompatSystemPermissionsManager(app));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    assertFalse(request.isGranted());
    request.requestAfterRationale(activity);
    ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    assertEquals(SystemPermissionRequestCode.CAMERA.getIndex(), asked.requestCode);
    assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);

    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(request.isGranted());
    assertTrue(request.handleResult(new int[] {PackageManager.PERMISSION_GRANTED}));
    assertFalse(request.handleResult(new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}));
  }
}
