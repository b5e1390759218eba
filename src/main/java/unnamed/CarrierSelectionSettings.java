/*
 * Immutable result of CarrierSelectionLoader: either disabled with both values empty, or enabled
 * with a code and a flag.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class CarrierSelectionSettings {
    public final boolean enabled;
    public final Optional<String> carrierSelectionCode;
    public final Optional<Boolean> useCarrierSelection;

    CarrierSelectionSettings() {
        this.enabled = false;
        this.carrierSelectionCode = Optional.empty();
        this.useCarrierSelection = Optional.empty();
    }

    CarrierSelectionSettings(String carrierSelectionCode, boolean useCarrierSelection) {
        this.enabled = true;
        // Optional.of rejects null, so a null code from the flags fails here.
        this.carrierSelectionCode = Optional.of(carrierSelectionCode);
        this.useCarrierSelection = Optional.of(useCarrierSelection);
    }
}
