/*
 * Keeps first and last timestamps as public fields, with a Clock stored once at construction.
 */
package unnamed;

public final class ActivityTimes {
   public long firstTimestamp;
   public long lastTimestamp;
   private Clock timeProvider;

   public ActivityTimes(Clock timeProvider) {
      this.timeProvider = timeProvider;
   }
}
