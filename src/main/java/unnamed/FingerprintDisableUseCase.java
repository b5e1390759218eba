/*
 * Exposes a fingerprint service through a public field and adds no behaviour of its own.
 */
package unnamed;

public final class FingerprintDisableUseCase {

    public final FingerprintService service;

    public FingerprintDisableUseCase(FingerprintService fingerprintService) {
        this.service = fingerprintService;
    }
}
