/*
 * Hands out the CarrierSelectionExecutor from its provider as a CarrierSelectionHandler, asking
 * the provider again on each get.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class CarrierProviderFactory implements InstanceFactory<CarrierSelectionHandler> {
    private final PhoneModule phoneModule;
    private final Provider<CarrierSelectionExecutor> carrierSelectionExecutorProvider;

    private CarrierProviderFactory(PhoneModule phoneModule, Provider<CarrierSelectionExecutor> carrierSelectionExecutorProvider) {
        this.phoneModule = phoneModule;
        this.carrierSelectionExecutorProvider = carrierSelectionExecutorProvider;
    }

    /**
     * Wraps the given provider without calling it, so nothing is resolved until get runs.
     */
    public static CarrierProviderFactory create(PhoneModule phoneModule, Provider<CarrierSelectionExecutor> carrierSelectionExecutorProvider) {
        return new CarrierProviderFactory(phoneModule, carrierSelectionExecutorProvider);
    }

    @Override
    public final CarrierSelectionHandler get() {
        // A null from the provider throws NullPointerException with this message; phoneModule is
        // kept but not read here.
        return (CarrierSelectionHandler) Preconditions.checkNotNull(this.carrierSelectionExecutorProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
