/*
 * Supplies GetObHniCodesFromConfig from a GetObHniCodesFromConfigAdapter. Each get() pulls an
 * adapter from adapterProvider, throws if it is null and returns the same object cast to the
 * interface. The module and the provider are stored together. The private constructor leaves
 * create() as the only way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GetObHniCodesFromConfigFactory implements Factory<GetObHniCodesFromConfig> {
    private final Provider<GetObHniCodesFromConfigAdapter> adapterProvider;
    private final ConnectivityDiagnosticsCoreModule module;

    private GetObHniCodesFromConfigFactory(ConnectivityDiagnosticsCoreModule connectivityDiagnosticsCoreModule, Provider<GetObHniCodesFromConfigAdapter> adapterProvider) {
        this.module = connectivityDiagnosticsCoreModule;
        this.adapterProvider = adapterProvider;
    }

    public static GetObHniCodesFromConfigFactory create(ConnectivityDiagnosticsCoreModule module, Provider<GetObHniCodesFromConfigAdapter> adapterProvider) {
        return new GetObHniCodesFromConfigFactory(module, adapterProvider);
    }

    @Override
    public final GetObHniCodesFromConfig get() {
        GetObHniCodesFromConfigAdapter getObHniCodesFromConfigAdapter = this.adapterProvider.get();
        // A null adapter throws here under the name "adapter", before the cast is reached.
        Intrinsics.checkParameterIsNotNull(getObHniCodesFromConfigAdapter, "adapter");
        // The Dagger check raises NullPointerException with the quoted message if its argument is
        // null. Otherwise it returns that argument unchanged.
        return (GetObHniCodesFromConfig) Preconditions.checkNotNull((GetObHniCodesFromConfig) getObHniCodesFromConfigAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
