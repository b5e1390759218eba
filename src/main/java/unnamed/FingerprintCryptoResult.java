/*
 * Wraps the crypto object from a successful fingerprint attempt so the service can check it
 * afterwards.
 */
package unnamed;

public final class FingerprintCryptoResult implements FingerprintUnlockRequest<FingerprintHelper.CryptoObject> {

    /**
     * Null when the platform success result carried no crypto object.
     */
    public final FingerprintHelper.CryptoObject cryptoHolder;

    public FingerprintCryptoResult(FingerprintHelper.CryptoObject cryptoObject) {
        this.cryptoHolder = cryptoObject;
    }
}
