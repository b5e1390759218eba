/*
 * Holds features that follow the app lifecycle: init registers each one with its own
 * featureManager, and stop shuts each one down.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleManager implements Initializable {
    private final Set<Feature> lifecycleComponents = new HashSet<Feature>();

    /**
     * The constructor adds exactly one feature to the set.
     */
    public LifecycleManager(UserToMsisdnFeature contactDataSubscriberFeatureImpl) {
        lifecycleComponents.add(contactDataSubscriberFeatureImpl);
    }

    @Override
    public void init() {
        for (Feature lifecycleComponent : lifecycleComponents) {
            lifecycleComponent.featureManager.register(lifecycleComponent);
        }
    }

    @Override
    public void stop() {
        for (Feature lifecycleComponent : lifecycleComponents) {
            lifecycleComponent.shutdown();
        }
    }
}
