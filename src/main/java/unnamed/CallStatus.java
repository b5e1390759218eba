package unnamed;

/**
 * A call's status as DisplayedCall asks it: whether the call is connected and whether it is on hold.
 */
public interface CallStatus {
    boolean isConnected();

    boolean isOnHold();
}
