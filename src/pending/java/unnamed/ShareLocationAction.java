package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;

@TargetApi(23)
public final class ShareLocationAction {
   public Activity activity;
   private final LocationListeningHelper fusedLocationManager;
   public final ShareLocationCallback locationCallback;
   public final DeviceInfo locationListener;
   public final DialogFactory locationSettings;
   public final ToastPresenter permissionChecker;

   /**
    * Parameter order differs from field order: ToastPresenter comes third, DialogFactory fourth,
    * DeviceInfo last.
    */
   ShareLocationAction(LocationListeningHelper fusedLocationManager, ShareLocationCallback locationCallback, ToastPresenter permissionChecker, DialogFactory locationSettings, DeviceInfo locationListener) {
      this.fusedLocationManager = fusedLocationManager;
      this.locationCallback = locationCallback;
      this.permissionChecker = permissionChecker;
      this.locationSettings = locationSettings;
      this.locationListener = locationListener;
   }

   /**
    * Each call creates a new start command from the helper and runs it.
    */
   public final void startListening() {
      this.fusedLocationManager.createStartCommand().execute();
   }
}
