/*
 * Statistics container whose tracking switch starts off and is turned on by enable, which also
 * stops the injected foreground flags. initializeAndEnable calls the inherited reset before
 * enabling.
 */
package unnamed;

import com.elrefen.commons.statistics.SystemStatisticsContainer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IntervalStatisticsContainer extends SystemStatisticsContainer {
   /**
    * This field is never reassigned here, so getInterval always returns 0.
    */
   private long interval = 0L;
   private final AtomicBoolean tracking = new AtomicBoolean(false);
   private final ForegroundFlags foregroundFlags;

   public IntervalStatisticsContainer(Clock clock, ForegroundFlags foregroundFlags) {
      super(clock);
      this.foregroundFlags = foregroundFlags;
   }

   @Override
   public final void initializeAndEnable() {
      this.reset();
      this.enable();
   }

   @Override
   public final long getInterval() {
      return this.interval;
   }

   @Override
   public final boolean shouldTrack() {
      return this.tracking.get();
   }

   public final void enable() {
      this.tracking.set(true);
      this.foregroundFlags.stop();
   }
}
