package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Generates a series of unique timestamps: each call to {@link #nextUniqueTimestamp()} returns a
 * timestamp not returned before by this instance.
 */
final class UniqueTimestampProvider {
  private static final long TIME_STEP_MILLIS = TimeUnit.MILLISECONDS.toMillis(10L);

  private Set<Long> usedTimestamps = new HashSet<>(10);
  private final Clock timeProvider;

  UniqueTimestampProvider(Clock timeProvider) {
    this.timeProvider = timeProvider;
  }

  /**
   * Synchronized so concurrent callers cannot both claim the same value.
   */
  protected synchronized String nextUniqueTimestamp() {
    long timestamp = System.currentTimeMillis();

    // Steps forward 10 ms per collision. If 1000 and 1010 are taken, a call at 1000 returns 1020.
    while (usedTimestamps.contains(timestamp)) {
      timestamp += TIME_STEP_MILLIS;
    }

    usedTimestamps.add(timestamp);
    return DateTimeConverter.formatMillis(timestamp);
  }
}
