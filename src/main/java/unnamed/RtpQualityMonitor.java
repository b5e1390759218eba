/*
 * Measures link quality from packets that go out and come back. As the send listener, it stamps
 * each outgoing packet's send time into sendLog. As the receive listener, it matches returning
 * packets against those stamps. Each match yields a delay, a smoothed jitter and received and
 * expected counts. The latency is folded into a running average in stats, the three metrics are
 * graded against the source's thresholds, and the listener gets the sample with the lowest grade.
 */
package unnamed;

import com.elrefen.tesseract.quality.QualityLevel;

import java.util.Arrays;
import java.util.Collections;

public final class RtpQualityMonitor implements Transport.ReceiveListener, Transport.SendListener {
  private final SentTimeLog sendLog;
  private final StatsCollector stats;
  private final MonitorSettings settings;

  private int receivedCount;
  private int firstSequence;
  private int lastSequence;
  private long averageJitter;
  private long lastDelay;

  public RtpQualityMonitor(StatsCollector stats, SentTimeLog sendLog, MonitorSettings settings) {
    this.sendLog = sendLog;
    this.stats = stats;
    this.settings = settings;
    this.receivedCount = 0;
    this.firstSequence = -1;
    this.lastSequence = -1;
    this.averageJitter = 0;
    this.lastDelay = 0;
  }

  @Override
  public final void send(final RtpPacket packet) {
    if (firstSequence == -1) {
      // firstSequence holds the first sent packet's RTP timestamp; -1 means nothing has been sent
      // yet.
      firstSequence = packet.rtpTimestamp;
    }
    sendLog.sendTimes.put(packet, System.nanoTime());
  }

  @Override
  public final void receive(final RtpPacket packet) {
    // A packet with no recorded send time is ignored and changes no counter.
    if (sendLog.sendTimes.containsKey(packet)) {
      final long delay = System.nanoTime() - sendLog.sendTimes.get(packet);
      final long variance = delay - lastDelay;
      receivedCount++;
      lastSequence = packet.rtpTimestamp;
      lastDelay = delay;
      // Smoothed delay variation with a gain of 1/16
      averageJitter += (Math.abs(variance) - averageJitter) / 16;

      // Delay and jitter go from nanoseconds to truncated milliseconds, and the jitter is halved.
      // The expected count assumes a step of 960 per packet: a first timestamp of 0 and a last of
      // 2880 give 2880/960+1 = 4.
      final NetworkStats sample = new NetworkStats(
              (int) (delay / 1_000_000d),
              (int) (averageJitter / 1_000_000d) / 2,
              receivedCount,
              (lastSequence - firstSequence) / 960 + 1
      );
      // Running average of the latency over all samples so far
      final int averageLatency = (stats.packetCount * stats.stats.latencyMs + sample.latencyMs) / (stats.packetCount + 1);
      // Example of the running average: with packetCount 3, a stored latency of 10 ms and a sample
      // of 14 ms, it gives (30+14)/4 = 11 in integer division. packetCount is raised only after
      // the average is computed.
      stats.packetCount++;
      // The stored stats keep the averaged latency but this sample's jitter and counts. The
      // listener below receives the raw sample, not this average.
      stats.stats = new NetworkStats(averageLatency, sample.jitterMs, sample.packetsReceived, sample.packetsExpected);
      final NetworkStats average = stats.stats;
      final QualityLevel[] levels = new QualityLevel[3];
      levels[0] = QualityThresholds.qualityOf(average.latencyMs, stats.source.thresholds.firstRange);
      levels[1] = QualityThresholds.qualityOf(average.jitterMs, stats.source.thresholds.secondRange);
      // Packet loss is scaled from a fraction to a percent and truncated before grading.
      levels[2] = QualityThresholds.qualityOf((int) (average.getPacketLoss() * 100.0), stats.source.thresholds.thirdRange);
      // The overall level is the lowest of the three per-metric levels
      final QualityLevel level = Collections.min(Arrays.asList(levels));
      // The lowest level follows QualityLevel's natural ordering.
      stats.listener.onQualityChanged(sample, level);
    }
  }

}
