/*
 * Starts an external camera app to capture a photo into a given output URI. It does nothing when
 * no app can handle the capture intent. Otherwise it grants every matching app read and write
 * access to the URI, starts the app for a result, and records the hand-off in the session tracker.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.logging.session.ElrefenSessionTracker;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

final class CameraIntentCommand implements ActionCommand {

  private final Context context;
  private final ActivityResultStarter activityStarter;
  private final ElrefenSessionTracker sessionTracker;
  private final Uri outputUri;

  CameraIntentCommand(Context context,
      ActivityResultStarter activityStarter,
      ElrefenSessionTracker sessionTracker,
      Uri outputUri) {
    this.context = context;
    this.activityStarter = activityStarter;
    this.sessionTracker = sessionTracker;
    this.outputUri = outputUri;
  }

  @Override public void execute() {
    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // With no camera app installed, resolveActivity returns null and the command ends silently,
    // with no result and no tracking.
    if(cameraIntent.resolveActivity(context.getPackageManager()) != null) {
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
      grantUriPermissions(cameraIntent);
      // The result comes back to the starter under request code 214, so the result handler must
      // check for that same code.
      activityStarter.startActivityForResult(cameraIntent, 214);
      sessionTracker.trackExternalActivity(ElrefenSessionTracker.ExternalActivity.CAMERA);
    }
  }

  /**
   * Grants access to each activity that can answer the intent, not only the one the user ends up
   * choosing, so whichever camera app runs is able to write the photo to the output URI.
   */
  private void grantUriPermissions(Intent cameraIntent) {
    List<ResolveInfo> resInfoList = context.getPackageManager()
        .queryIntentActivities(cameraIntent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
  }
}
