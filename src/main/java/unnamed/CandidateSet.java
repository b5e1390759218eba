package unnamed;

/**
 * The special phone numbers of the IP comms settings: emergency and untraceable ones.
 */
public final class CandidateSet {
    public final CandidateList emergency;
    public final CandidateList untraceable;

    public CandidateSet(CandidateList emergency, CandidateList untraceable) {
        this.emergency = emergency;
        this.untraceable = untraceable;
    }
}
