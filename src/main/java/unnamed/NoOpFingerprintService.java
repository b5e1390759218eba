/*
 * Fallback for devices below SDK 23. It reports fingerprint as unavailable, rejects every result,
 * and ignores every other call.
 */
package unnamed;

public final class NoOpFingerprintService implements FingerprintService {
    @Override
    public void cancelAuthentication() {
    }

    @Override
    public void authenticate(FingerprintCallback fingerprintCallback) {
    }

    @Override
    public void disable() {
    }

    @Override
    public void enable() {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public <T> boolean isValidResult(FingerprintUnlockRequest<T> fingerprintUnlockRequest) {
        return false;
    }
}
