package unnamed;

/** The PIN lock policy of the session: whether to offer setting a PIN, and whether the PIN is mandatory. */
public final class SessionState2 {
    public final boolean showSetPin;
    public final boolean presetActive;

    public SessionState2(boolean showSetPin, boolean presetActive) {
        this.showSetPin = showSetPin;
        this.presetActive = presetActive;
    }
}
