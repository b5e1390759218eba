package unnamed;

/**
 * A push that carries a call signalling stanza (a tangle IQ) as its text. Missing from the first commit; written from
 * its reader, TangleIQPushProcessor, with the one field it reads.
 */
public final class TanglePushNotification {
    public final String tangle;

    public TanglePushNotification(String tangle) {
        this.tangle = tangle;
    }
}
