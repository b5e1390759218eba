package unnamed;

/**
 * A switchable part of the app whose settings its binder (featureManager) loads at start and
 * keeps stored.
 */
public abstract class Feature {
    @SuppressWarnings("rawtypes")
    public final FeatureBinder featureManager;

    @SuppressWarnings("rawtypes")
    protected Feature(FeatureBinder featureManager) {
        this.featureManager = featureManager;
    }

    /** The feature's settings are stored as they stand when it shuts down. */
    @SuppressWarnings("unchecked")
    public void shutdown() {
        featureManager.save(this);
    }
}
