/*
 * Switches between two wake locks created from the system power service under one tag.
 * setKeepAwake(true) ensures the first lock is held and the second is released;
 * setKeepAwake(false) releases both.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

public final class CpuWakeLockManager {
   private final Context context;
   private PowerManager powerManager;
   private final PowerManager.WakeLock screenWakeLock;
   private final PowerManager.WakeLock partialWakeLock;

   @SuppressLint({"WakelockTimeout"})
   public final void setKeepAwake(boolean toKeepAwake) {
      // Locking on this keeps each isHeld check together with its acquire or release across
      // threads. Wake locks are reference counted by default, so acquiring twice without the check
      // would then need two releases.
      synchronized(this) {
         if (toKeepAwake) {
            if (!this.screenWakeLock.isHeld()) {
               this.screenWakeLock.acquire();
            }

            if (this.partialWakeLock.isHeld()) {
               this.partialWakeLock.release();
            }
         } else {
            if (this.screenWakeLock.isHeld()) {
               this.screenWakeLock.release();
            }

            if (this.partialWakeLock.isHeld()) {
               this.partialWakeLock.release();
            }
         }
      }
   }

   public CpuWakeLockManager(Context context) {
      this.context = context;
      // The service name "power" is the value of Context.POWER_SERVICE.
      this.powerManager = (PowerManager)this.context.getSystemService("power");
      this.screenWakeLock = this.powerManager.newWakeLock(805306394, "com.example.messenger:CpuLockManager");
      this.partialWakeLock = this.powerManager.newWakeLock(1, "com.example.messenger:CpuLockManager");
   }
}
