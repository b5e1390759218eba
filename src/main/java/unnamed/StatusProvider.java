package unnamed;

/** Reader of a tangle IQ's call status (ringing, early progress and its sdp) element; TangleIqProvider reads the element itself. */
public final class StatusProvider {
}
