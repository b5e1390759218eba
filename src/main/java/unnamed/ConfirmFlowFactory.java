/*
 * Dagger factory that builds a new ConfirmFlow on each get() from a RecoveryUrlProvider and an
 * OpenUrlCommandFactory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmFlowFactory implements Factory<ConfirmFlow> {
    private final Provider<RecoveryUrlProvider> firstProvider;
    private final Provider<OpenUrlCommandFactory> secondProvider;

    public ConfirmFlowFactory(Provider<RecoveryUrlProvider> firstProvider,
                              Provider<OpenUrlCommandFactory> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final ConfirmFlow get() {
        Provider<RecoveryUrlProvider> firstProvider = this.firstProvider;
        Provider<OpenUrlCommandFactory> secondProvider = this.secondProvider;
        // Both providers are asked at call time, so whether the two dependencies are shared or new
        // is decided by those providers.
        return new ConfirmFlow(firstProvider.get(), secondProvider.get());
    }
}
