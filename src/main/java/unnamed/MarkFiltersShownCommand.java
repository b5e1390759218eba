/*
 * Marks voice filters as shown in two steps: it first clears the pending flag in the features'
 * flags provider, then tells the repository's remote store.
 */
package unnamed;

public final class MarkFiltersShownCommand implements MarkFiltersShownAction {

    private final VoiceCallFilterRepository repository;
    private final VoipFeatures navigator;

    public MarkFiltersShownCommand(VoiceCallFilterRepository repository, VoipFeatures navigator) {
        this.repository = repository;
        this.navigator = navigator;
    }

    @Override
    public final void execute() {

        navigator.flagsProvider.clearPendingFlag();
        repository.remoteStore.markFiltersShown();
    }
}
