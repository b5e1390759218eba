/*
 * Carries a fingerprint service in a public field and defines no methods itself.
 */
package unnamed;

public final class FingerprintEnableUseCase {

    public final FingerprintService service;

    public FingerprintEnableUseCase(FingerprintService fingerprintService) {
        this.service = fingerprintService;
    }
}
