package unnamed;

/** The PIN lock policy of the session: whether to offer setting a PIN, and whether the PIN is mandatory. */
public final class SecureSessionLockConfig {
    public final boolean showSetPin;
    public final boolean mandatory;

    public SecureSessionLockConfig(boolean showSetPin, boolean mandatory) {
        this.showSetPin = showSetPin;
        this.mandatory = mandatory;
    }
}
