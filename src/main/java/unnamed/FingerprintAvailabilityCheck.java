/*
 * Reports whether fingerprint unlock can be used by delegating to the injected service's
 * isAvailable.
 */
package unnamed;

public final class FingerprintAvailabilityCheck {

    private final FingerprintService service;

    public FingerprintAvailabilityCheck(FingerprintService fingerprintService) {
        this.service = fingerprintService;
    }

    public boolean execute() {
        return this.service.isAvailable();
    }
}
