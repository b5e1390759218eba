/*
 * Single-method contract that CandidatePairTracker and StatsResetter implement to clear their
 * state.
 */
package unnamed;

public interface Resettable {
    void reset();
}
