package unnamed;

/** An event of the PIN and fingerprint lock (SecureSessionConstants.Companion.Events). */
public final class SecureSessionEvent implements TrackableEvent {
    private final String name;

    public SecureSessionEvent(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
