package unnamed;

/**
 * The call rating section of the VoIP flags: the shortest call, in seconds, that is rated.
 */
public final class CallRatingConfig {
    private int frequency;

    public final int getFrequency() {
        return frequency;
    }
}
