package unnamed;

/**
 * Whether this build carries the strict mode check (StrictModeChecker): it does, and the developer tweak
 * "Strict Mode" turns the check off.
 */
public final class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
