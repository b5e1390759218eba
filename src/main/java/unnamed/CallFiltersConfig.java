package unnamed;

/**
 * The call filters section of the VoIP flags.
 */
public final class CallFiltersConfig {
    private boolean active;

    public final boolean isActive() {
        return active;
    }
}
