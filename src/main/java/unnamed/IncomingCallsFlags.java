package unnamed;

/**
 * The incoming bridged calls section of the VoIP flags.
 */
public final class IncomingCallsFlags {
    private boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }
}
