package unnamed;

/** The PIN typed in to unlock the secure session. */
public final class PinUnlockRequest implements UnlockRequest {
    public final String pin;

    public PinUnlockRequest(String pin) {
        this.pin = pin;
    }
}
