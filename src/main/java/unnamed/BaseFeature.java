package unnamed;

/**
 * A feature whose settings are stored each time its configuration changes.
 */
public abstract class BaseFeature extends Feature {
    @SuppressWarnings("rawtypes")
    protected BaseFeature(FeatureBinder binder) {
        super(binder);
    }

    @SuppressWarnings("unchecked")
    protected void onConfigUpdated() {
        featureManager.save(this);
    }
}
