/*
 * Supplies GetViewIdToDisplayFeedback from a GetViewToDisplayFeedbackAdapter. Each get() takes an
 * adapter from adapterProvider, rejects null and returns that object cast to the interface. The
 * factory keeps the module and the provider, and it is created only through create() because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class GetViewToDisplayFeedbackFactory implements Factory<GetViewIdToDisplayFeedback> {
    private final Provider<GetViewToDisplayFeedbackAdapter> adapterProvider;
    private final ConnectivityDiagnosticsCoreModule module;

    private GetViewToDisplayFeedbackFactory(ConnectivityDiagnosticsCoreModule connectivityDiagnosticsCoreModule, Provider<GetViewToDisplayFeedbackAdapter> adapterProvider) {
        this.module = connectivityDiagnosticsCoreModule;
        this.adapterProvider = adapterProvider;
    }

    public static GetViewToDisplayFeedbackFactory create(ConnectivityDiagnosticsCoreModule module, Provider<GetViewToDisplayFeedbackAdapter> adapterProvider) {
        return new GetViewToDisplayFeedbackFactory(module, adapterProvider);
    }

    @Override
    public final GetViewIdToDisplayFeedback get() {
        GetViewToDisplayFeedbackAdapter getViewToDisplayFeedbackAdapter = this.adapterProvider.get();
        // A null adapter from the provider fails at this Kotlin check, which names it "adapter".
        // Execution stops before the cast.
        Intrinsics.checkParameterIsNotNull(getViewToDisplayFeedbackAdapter, "adapter");
        // The Dagger check raises NullPointerException with the quoted message on null. Otherwise
        // it returns its argument unchanged.
        return (GetViewIdToDisplayFeedback) Preconditions.checkNotNull((GetViewIdToDisplayFeedback) getViewToDisplayFeedbackAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
