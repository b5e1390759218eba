/*
 * Groups the collaborators of the location-sharing flow; startListening builds a start command
 * from the LocationListeningHelper and runs it at once.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

/**
 * TargetApi(23) only silences lint for API 23 calls; it adds no runtime version check.
 */
@TargetApi(23)
public final class ShareLocationAction {
   /**
    * Public and mutable, and not set by the constructor, so it stays null until a caller assigns
    * it.
    */
   public Activity activity;
   private final LocationListeningHelper fusedLocationManager;
   public final ShareLocationCallback locationCallback;
   public final DialogFactory locationListener;
   public final LocationPermissionRequest locationSettings;
   public final ToastPresenter feedback;

   /**
    * Parameter order differs from field order: ToastPresenter comes third, DialogFactory fourth,
    * the permission request last.
    */
   ShareLocationAction(LocationListeningHelper fusedLocationManager, ShareLocationCallback locationCallback, ToastPresenter feedback, DialogFactory locationListener, LocationPermissionRequest locationSettings) {
      this.fusedLocationManager = fusedLocationManager;
      this.locationCallback = locationCallback;
      this.feedback = feedback;
      this.locationSettings = locationSettings;
      this.locationListener = locationListener;
   }

   public final void startListening() {
      this.fusedLocationManager.createStartCommand().execute();
   }
}
