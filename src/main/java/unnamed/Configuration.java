package unnamed;

/**
 * The general configuration that FeatureConfiguration keeps: its call settings' window size is the
 * network quality test's interval (CallConfigAccessor.getWindowSize); its network quality section,
 * when the config has one, turns the test on and bounds its runs (NetworkQualityMonitorScheduler).
 */
public final class Configuration {
    public final CallSettings callSettings = new CallSettings();
    public NetworkQuality networkQuality;

    public static final class CallSettings {
        public int windowSize;
    }

    public static final class NetworkQuality {
        public boolean actionEnabled;
        public int maxRuns;
    }
}
