/*
 * Dagger factory that builds a new MarkFiltersShownCommand on each get(), using the repository and
 * VoipFeatures supplied by its providers at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarkFiltersShownCommandFactory implements Factory<MarkFiltersShownCommand> {

    private final Provider<VoiceCallFilterRepository> repositoryProvider;
    private final Provider<VoipFeatures> navigatorProvider;

    public MarkFiltersShownCommandFactory(
            Provider<VoiceCallFilterRepository> repositoryProvider,
            Provider<VoipFeatures> navigatorProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public MarkFiltersShownCommand get() {
        // Nothing is cached between calls; both providers are asked again each time.
        return new MarkFiltersShownCommand(repositoryProvider.get(), navigatorProvider.get());
    }
}
