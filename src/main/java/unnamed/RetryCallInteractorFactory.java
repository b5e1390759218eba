/*
 * Dagger factory that creates a new RetryCallInteractor on each get() call. It supplies the
 * Observers state that holds the current command and the CallDialogLauncher whose dialog helper
 * rebuilds outgoing calls.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetryCallInteractorFactory implements Factory<RetryCallInteractor> {
    private final Provider<Observers> callStateProvider;
    private final Provider<CallDialogLauncher> callInfoFactoryProvider;

    public RetryCallInteractorFactory(final Provider<Observers> callStateProvider,
                                      final Provider<CallDialogLauncher> callInfoFactoryProvider) {
        this.callStateProvider = callStateProvider;
        this.callInfoFactoryProvider = callInfoFactoryProvider;
    }

    @Override
    public RetryCallInteractor get() {
        return new RetryCallInteractor(callStateProvider.get(), callInfoFactoryProvider.get());
    }
}
