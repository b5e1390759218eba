/*
 * Holds a PayloadReader plus RTP sequence and timestamp counters starting at zero, and a random
 * non-negative SSRC.
 */
package unnamed;

public final class PacketSource {
    final PayloadReader reader;
    int sequenceNumber, timestamp, ssrc;

    public PacketSource(PayloadReader reader) {
        this.reader = reader;
        this.sequenceNumber = 0;
        this.timestamp = 0;
        this.ssrc = (int) (Math.random() * Integer.MAX_VALUE);
    }
}
