package unnamed;

/**
 * Whether the loading animations (progress buttons, loading dots, loading views) run. They do
 * unless the gate is closed.
 */
public final class FeatureGate {
    private static volatile boolean enabled = true;

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
