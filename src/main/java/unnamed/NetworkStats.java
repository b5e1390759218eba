/*
 * Immutable value holding latency, jitter and packet counts, with packet loss derived from the
 * counts, and equality, hashing and text built from all four stored fields.
 */
package unnamed;

public final class NetworkStats {
    public final int latencyMs, jitterMs, packetsReceived, packetsExpected;

    /**
     * The no-argument form gives all zeros, whose packet loss is 0.0.
     */
    public NetworkStats() {
        this(0, 0, 0, 0);
    }

    public NetworkStats(int latencyMs, int jitterMs, int packetsReceived, int packetsExpected) {
        this.latencyMs = latencyMs;
        this.jitterMs = jitterMs;
        this.packetsReceived = packetsReceived;
        this.packetsExpected = packetsExpected;
    }

    /**
     * Loss is the missing fraction of expected packets, e.g. 90 received of 100 expected gives 1 -
     * 0.9 = 0.1; zero expected returns 0.0 instead of dividing by zero.
     */
    public final double getPacketLoss() {
        return this.packetsExpected == 0 ? 0.0D : 1.0D - 1.0D * (double) this.packetsReceived / (double) this.packetsExpected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            NetworkStats other = (NetworkStats) o;

            if (this.jitterMs != other.jitterMs) {
                return false;
            } else if (this.latencyMs != other.latencyMs) {
                return false;
            } else if (this.packetsExpected != other.packetsExpected) {
                return false;
            } else {
                return this.packetsReceived == other.packetsReceived;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in a fixed order, over the same four fields equals
        // compares, so equal objects hash alike.
        int result = this.latencyMs;
        result = 31 * result + this.jitterMs;
        result = 31 * result + this.packetsReceived;
        result = 31 * result + this.packetsExpected;
        return result;
    }

    @Override
    public final String toString() {
        return "NetworkStats {latencyMs=" + this.latencyMs + ", jitterMs=" + this.jitterMs + ", packetsReceived=" + this.packetsReceived + ", packetsExpected=" + this.packetsExpected + ", packetLoss=" + this.getPacketLoss() + "}";
    }
}
