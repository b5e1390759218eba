package unnamed;

/** The app's general configuration that the feature configuration holds and hands back (FeatureConfiguration). */
public class Configuration {
}
