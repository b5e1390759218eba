package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Starts the location updates of the share location screen, through the fused location manager. */
public final class StartListeningLocation {
   public final FusedLocationManager fusedLocationManager;

   public StartListeningLocation(FusedLocationManager fusedLocationManager) {
      Intrinsics.checkParameterIsNotNull(fusedLocationManager, "fusedLocationManager");
      this.fusedLocationManager = fusedLocationManager;
   }
}
