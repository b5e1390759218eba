/*
 * Binds CallOnboardingCounter to CallOnboardingCounterImpl. Each get() takes an implementation
 * from the provider and passes it through provideSecond, which null-checks it and hands it back
 * under the interface type.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CallModuleSecondProvidesFactory implements Factory<CallOnboardingCounter> {
    private final CallModule module;
    private final Provider<CallOnboardingCounterImpl> provider;

    public CallModuleSecondProvidesFactory(CallModule callModule, Provider<CallOnboardingCounterImpl> provider) {
        this.module = callModule;
        this.provider = provider;
    }

    @Override
    public final CallOnboardingCounter get() {
        return provideSecond(this.provider.get());
    }

    public static CallOnboardingCounter provideSecond(CallOnboardingCounterImpl callOnboardingCounterImpl) {
        // A null implementation stops here with a NullPointerException carrying this message, so
        // callers never receive null.
        return Preconditions.checkNotNull(callOnboardingCounterImpl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
