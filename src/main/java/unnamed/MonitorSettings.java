package unnamed;

/** What RtpStreamer hands its RtpQualityMonitor to tune it; the monitor reads nothing from it yet. */
public final class MonitorSettings {
}
