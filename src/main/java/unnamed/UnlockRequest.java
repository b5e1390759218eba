package unnamed;

/** What unlocks the secure session: the PIN typed in, or a fingerprint match. */
public interface UnlockRequest {
}
