/*
 * Dagger factory that builds a new CandidatePairTracker on each get(), drawing an
 * AudioEngineHolder and then an Observers from their providers. Whether those collaborators are
 * shared between trackers depends on the providers' scopes, not on this factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CandidatePairTrackerFactory implements Factory<CandidatePairTracker> {
    private final Provider<AudioEngineHolder> pairSourceProvider;
    private final Provider<Observers> pairSelectorProvider;

    public CandidatePairTrackerFactory(Provider<AudioEngineHolder> pairSourceProvider,
                                       Provider<Observers> pairSelectorProvider) {
        this.pairSourceProvider = pairSourceProvider;
        this.pairSelectorProvider = pairSelectorProvider;
    }

    @Override
    public final CandidatePairTracker get() {
        return new CandidatePairTracker(pairSourceProvider.get(), pairSelectorProvider.get());
    }
}
