/*
 * Exposes the CarrierSelectionEnabler from its provider as a CarrierSelectionToggle; each get asks
 * the provider again, and phoneModule is stored without being read.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class VoipProviderFactory implements InstanceFactory<CarrierSelectionToggle> {
    private final PhoneModule phoneModule;
    private final Provider<CarrierSelectionEnabler> carrierSelectionEnablerProvider;

    private VoipProviderFactory(PhoneModule phoneModule, Provider<CarrierSelectionEnabler> carrierSelectionEnablerProvider) {
        this.phoneModule = phoneModule;
        this.carrierSelectionEnablerProvider = carrierSelectionEnablerProvider;
    }

    public static VoipProviderFactory create(PhoneModule phoneModule, Provider<CarrierSelectionEnabler> carrierSelectionEnablerProvider) {
        return new VoipProviderFactory(phoneModule, carrierSelectionEnablerProvider);
    }

    @Override
    public final CarrierSelectionToggle get() {
        // A null from the provider throws NullPointerException with this message instead of being
        // returned; the cast assumes the enabler is a CarrierSelectionToggle.
        return (CarrierSelectionToggle) Preconditions.checkNotNull(this.carrierSelectionEnablerProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
