package unnamed;

/**
 * The general configuration that FeatureConfiguration keeps: its call settings' window size is the
 * network quality test's interval (CallConfigAccessor.getWindowSize).
 */
public final class Configuration {
    public final CallSettings callSettings = new CallSettings();

    public static final class CallSettings {
        public int windowSize;
    }
}
