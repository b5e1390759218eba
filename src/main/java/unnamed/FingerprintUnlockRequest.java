package unnamed;

/** A fingerprint match that unlocks the secure session; T is what the match carries. */
public interface FingerprintUnlockRequest<T> extends UnlockRequest {
}
