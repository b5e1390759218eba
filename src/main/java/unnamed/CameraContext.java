/*
 * Bundles the Android context and session tracker that the camera flow hands to each camera intent
 * command.
 */
package unnamed;

import android.content.Context;

import com.elrefen.logging.session.ElrefenSessionTracker;

final class CameraContext {
  final Context context;
  final ElrefenSessionTracker sessionTracker;

  public CameraContext(Context context, ElrefenSessionTracker sessionTracker) {
    this.context = context;
    this.sessionTracker = sessionTracker;
  }
}
