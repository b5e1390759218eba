/*
 * Contract for fingerprint unlock: availability, key setup and removal, starting and canceling an
 * attempt, and checking a returned result.
 */
package unnamed;

public interface FingerprintService {
    void authenticate(FingerprintCallback fingerprintCallback);

    void cancelAuthentication();

    void disable();

    void enable();

    boolean isAvailable();

    <T> boolean isValidResult(FingerprintUnlockRequest<T> fingerprintUnlockRequest);
}
