package unnamed;

/** What the user gave to unlock the secure session: a PIN or a fingerprint match. */
public interface UnlockRequest {
}
