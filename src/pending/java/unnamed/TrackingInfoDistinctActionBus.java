/*
 * Action bus over TrackingInfo values, constructed to run on the disk scheduler taken from
 * ElrefenSchedulers.
 */
package unnamed;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingInfoDistinctActionBus extends DistinctActionBus<TrackingInfo> {
  /**
   * Static so it can run inside the super call, where Java allows no statements before the
   * constructor chain.
   */
  private static Scheduler computeScheduler(ElrefenSchedulers schedulers) {
    Intrinsics.checkParameterIsNotNull(schedulers, "schedulers");
    Scheduler diskScheduler = schedulers.getDiskScheduler();
    Intrinsics.checkExpressionValueIsNotNull(diskScheduler, "schedulers.diskScheduler");
    return diskScheduler;
  }

  public TrackingInfoDistinctActionBus(ElrefenSchedulers schedulers) {
    super(computeScheduler(schedulers));
  }
}
