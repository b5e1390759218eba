/*
 * Reports the toggle as available only when the version check for 10 passes and the PttConfig
 * loaded from the repository has enabled set.
 */
package unnamed;

public final class SecureSessionEnabledChecker implements ToggleAvailability {
    private final DeferredFactory deferredFactory;
    private final AndroidInfo featureToggles;
    private final PttConfigRepository sessionProvider;

    public SecureSessionEnabledChecker(AndroidInfo featureToggles, PttConfigRepository sessionProvider, DeferredFactory deferredFactory) {
        this.featureToggles = featureToggles;
        this.sessionProvider = sessionProvider;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final boolean isAvailable() {
        // && short-circuits, so the repository is not loaded at all when the version check fails.
        return AndroidInfo.isVersionAtLeast(10) && this.sessionProvider.load().enabled;
    }
}
