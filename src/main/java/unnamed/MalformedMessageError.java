package unnamed;

/**
 * A push or real-time payload that does not parse into a message.
 */
public final class MalformedMessageError {
    public static final MalformedMessageError INSTANCE = new MalformedMessageError();

    private MalformedMessageError() {
    }
}
