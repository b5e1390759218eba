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

    /** A set of its own with the same lists, as IpCommsSettings.copy takes one. */
    public CandidateSet copy() {
        return new CandidateSet(emergency, untraceable);
    }
}
