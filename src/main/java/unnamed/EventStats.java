/*
 * Accumulates an event count, summed durations and active minutes, with every update and read
 * synchronized on the instance so that a snapshot sees one consistent set of values. Each recorded
 * event adds its duration and, when it ends in a different minute from the previous event, sixty
 * seconds of active time. The snapshot method copies the four values into an immutable object.
 */
package unnamed;

public final class EventStats {
   private int eventCount;
   private long totalMillis;
   /**
    * Long.MIN_VALUE falls in no realistic minute, so the first recorded event always adds an
    * active minute.
    */
   private long lastEventTimestamp = Long.MIN_VALUE;
   private long activeMillis;

   public EventStats() {
   }

   public EventStats(int eventCount, long totalMillis, long lastEventTimestamp, long activeMillis) {
      this.eventCount = eventCount;
      this.totalMillis = totalMillis;
      this.lastEventTimestamp = lastEventTimestamp;
      this.activeMillis = activeMillis;
   }

   public final synchronized void recordEvent(long startMillis, long endMillis) {
      ++this.eventCount;
      this.totalMillis += endMillis - startMillis;
      // An event in a different minute than the previous one counts one more active minute
      boolean minuteChanged;
      // Example: a last end of 119999 is minute 1 and an end of 120000 is minute 2, so 60000 is
      // added; a later end of 150000 stays in minute 2 and adds nothing.
      if (this.lastEventTimestamp / 60000L != endMillis / 60000L) {
         minuteChanged = true;
      } else {
         minuteChanged = false;
      }

      if (minuteChanged) {
         this.activeMillis += 60000L;
      }

      this.lastEventTimestamp = endMillis;
   }

   public final synchronized EventStats.EventStatsSnapshot snapshot() {
      return new EventStats.EventStatsSnapshot(this.eventCount, this.totalMillis, this.lastEventTimestamp, this.activeMillis);
   }

   public static final class EventStatsSnapshot {
      public final int eventCount;
      public final long totalMillis;
      public final long lastEventTimestamp;
      public final long activeMillis;

      protected EventStatsSnapshot(int eventCount, long totalMillis, long lastEventTimestamp, long activeMillis) {
         this.eventCount = eventCount;
         this.totalMillis = totalMillis;
         this.lastEventTimestamp = lastEventTimestamp;
         this.activeMillis = activeMillis;
      }
   }
}
