package unnamed;

/** Reader of a tangle IQ's call details element; TangleIqProvider reads the element itself. */
public final class CallDetailsProvider {
}
