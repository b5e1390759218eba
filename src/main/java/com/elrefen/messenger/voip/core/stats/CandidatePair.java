package com.elrefen.messenger.voip.core.stats;

/** The ICE candidate pair a call's connection has selected (CandidatePairTracker holds it; none is reported yet). */
public final class CandidatePair {
}
