/*
 * Keeps the selected candidate pair for a call, beside the audio engine holder and observers it
 * was built with. Reset returns the selection to null, the same state the constructor leaves.
 */
package unnamed;

import com.elrefen.messenger.voip.core.stats.CandidatePair;

public final class CandidatePairTracker implements Resettable {
    private final AudioEngineHolder pairSource;
    private final Observers pairSelector;
    private CandidatePair selectedPair;

    public CandidatePairTracker(AudioEngineHolder pairSource,
                                Observers pairSelector) {
        this.pairSource = pairSource;
        this.pairSelector = pairSelector;
        this.selectedPair = null;
    }

    @Override
    public final void reset() {
        this.selectedPair = null;
    }
}
