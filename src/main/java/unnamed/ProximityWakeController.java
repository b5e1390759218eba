/*
 * Picks a wake lock wrapper once, in the constructor, and afterwards only acquires or releases it.
 * start acquires only when the lock is not held, and stop releases only when it is, so repeated
 * calls neither stack holds nor release twice.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Build;

/**
 * Activates the proximity sensor if available in order to turn off the screen if the phone is near
 * the user face.
 */
public final class ProximityWakeController implements WakeController {

  private static final String GALAXY_S3_MODEL = "GT-I9300";

  private final AudioManager audioManager;

  private final WakeLockWrapper wakeLockWrapper;

  public ProximityWakeController(AudioManager audioManager, ProximityDependencies dependencies) {
    this.audioManager = audioManager;

    // On this model the no-op wrapper is used, so start, stop and pause have no effect.
    if (GALAXY_S3_MODEL.equals(Build.MODEL)) {
      wakeLockWrapper = new NoOpWakeLock();
    } else {
      // From API 21 the support check is a direct call; older levels use reflection. Either
      // builder falls back to NoOpWakeLock on failure.
      wakeLockWrapper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
          new ProximityWakeLockBuilderApi21(dependencies.powerManager).buildWakeLock() :
          new LegacyProximityWakeLockBuilder(dependencies.powerManager).buildWakeLock();
    }
  }

  @Override
  public void start() {
    if (!wakeLockWrapper.isAcquired() && !audioManager.isSpeakerphoneOn() && !audioManager
        .isWiredHeadsetOn()) {
      wakeLockWrapper.acquire();
    }
  }

  @Override
  public void stop() {
    if (wakeLockWrapper.isAcquired()) {
      wakeLockWrapper.release();
    }
  }

  @Override
  public void pause() {
    if (wakeLockWrapper.isScreenOn()) {
      stop();
    }
  }
}
