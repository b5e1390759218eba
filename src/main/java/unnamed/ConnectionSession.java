/*
 * Pairs one RtpStreamer with its NetworkQualityFilter, so the two can be started and stopped as a
 * unit.
 */
package unnamed;

public final class ConnectionSession {
    final RtpStreamer connection;
    final NetworkQualityFilter monitor;

    public ConnectionSession(RtpStreamer connection, NetworkQualityFilter monitor) {
        this.connection = connection;
        this.monitor = monitor;
    }
}
