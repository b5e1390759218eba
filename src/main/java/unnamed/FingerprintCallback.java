/*
 * Receives the outcome of one fingerprint attempt: failure, error, or success carrying an unlock
 * request.
 */
package unnamed;

public interface FingerprintCallback {
    void onFailure();

    void onError();

    void onSuccess(UnlockRequest unlockRequest);
}
