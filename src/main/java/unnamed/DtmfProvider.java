package unnamed;

/** Reader of a tangle IQ's DTMF tone element; TangleIqProvider reads the element itself. */
public final class DtmfProvider {
}
