package unnamed;

/** An unlock by fingerprint, carrying what the match produced (T). */
public interface FingerprintUnlockRequest<T> extends UnlockRequest {
}
