package unnamed;

/**
 * The flags the tutors keep in FlagStorage.
 */
public final class TutorFlag {
    /** Set once the user has recorded a push-to-talk message long enough to send. */
    public static final Constant RECORDING_MASTERED = new Constant("RECORDING_MASTERED");

    private TutorFlag() {
    }
}
