/*
 * Supplies the GetAppBrandName interface. Each get() fetches a GetAppBrandNameAdapter from
 * adapterProvider, rejects null and returns that same object cast to the interface. The stored
 * module is kept next to the provider. The constructor is private, so the factory is only built
 * through create().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GetAppBrandNameFactory implements Factory<GetAppBrandName> {
    private final Provider<GetAppBrandNameAdapter> adapterProvider;
    private final ConnectivityDiagnosticsCoreModule module;

    private GetAppBrandNameFactory(ConnectivityDiagnosticsCoreModule connectivityDiagnosticsCoreModule, Provider<GetAppBrandNameAdapter> adapterProvider) {
        this.module = connectivityDiagnosticsCoreModule;
        this.adapterProvider = adapterProvider;
    }

    public static GetAppBrandNameFactory create(ConnectivityDiagnosticsCoreModule module, Provider<GetAppBrandNameAdapter> adapterProvider) {
        return new GetAppBrandNameFactory(module, adapterProvider);
    }

    @Override
    public final GetAppBrandName get() {
        GetAppBrandNameAdapter getAppBrandNameAdapter = this.adapterProvider.get();
        // If the provider yields null, this check throws and names the value "adapter". A null
        // never reaches the cast or the Dagger check.
        Intrinsics.checkParameterIsNotNull(getAppBrandNameAdapter, "adapter");
        // The Dagger check throws NullPointerException with the quoted message if its argument is
        // null. The result is the adapter itself, not a copy.
        return (GetAppBrandName) Preconditions.checkNotNull((GetAppBrandName) getAppBrandNameAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
