package unnamed;

/** What RtpStreamer hands its QualityMonitor2 to tune it; the monitor reads nothing from it yet. */
public final class MonitorSettings {
}
