/*
 * Keeps rolling windows of jitter, round-trip time and older received and lost packet counts, next
 * to plain counters, and renders them as an aligned text report. Each window holds at most
 * windowSize samples. toString prints the first sample of the two older-packet windows and the
 * averages of the jitter and RTT windows.
 */
package unnamed;

public final class CallQualityStats {
  private final RollingAverage jitterWindow;
  private final RollingAverage rttWindow;
  private final RollingAverage olderReceivedWindow;
  private final RollingAverage olderLostWindow;
  private int duration;
  private int packetsReceived;
  private int packetsLost;

  public CallQualityStats(int windowSize) {
    this.jitterWindow = new RollingAverage(windowSize);
    this.rttWindow = new RollingAverage(windowSize);
    this.olderReceivedWindow = new RollingAverage(windowSize);
    this.olderLostWindow = new RollingAverage(windowSize);
  }

  @Override
  public final String toString() {
    return formatLine("duration", this.duration)
        + formatLine("olderPacketsReceived", this.olderReceivedWindow.getFirst().intValue())
        + formatLine("packetsReceived", this.packetsReceived)
        + formatLine("olderPacketsLost", this.olderLostWindow.getFirst().intValue())
        + formatLine("packetsLost", this.packetsLost)
        + formatLine("avgJitterReceived", this.jitterWindow.getAverage())
        + formatLine("avgRtt", this.rttWindow.getAverage());
  }

  // One left-aligned "label -> value" line per statistic.
  private static String formatLine(String label, double value) {
    // With %-30s the label is padded to 30 characters, so "duration" with 12 becomes "duration",
    // then 22 spaces, then " -> 12.0" and a line separator; int values arrive widened to double,
    // hence the ".0".
    return String.format("%-30s -> %s%n", label, value);
  }
}
