/*
 * Bundles a PowerManager and an Observers instance for injection; ProximityWakeController reads
 * only powerManager from it.
 */
package unnamed;

import android.os.PowerManager;

/**
 * Carries the dependencies required by {@link ProximityWakeController}.
 */
public final class ProximityDependencies {

  public final PowerManager powerManager;

  public final Observers systemClock;

  public ProximityDependencies(PowerManager powerManager, Observers systemClock) {
    this.powerManager = powerManager;
    this.systemClock = systemClock;
  }
}
