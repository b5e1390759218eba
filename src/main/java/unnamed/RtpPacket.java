/*
 * One RTP packet as a fixed 12-byte header plus payload, either built from fields for sending or
 * parsed from received bytes, keeping a combined copy that getBytes hands out.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

final class RtpPacket {
    private final int sequenceNumber;
    final int rtpTimestamp;
    private final int ssrc;
    private final boolean marker;
    private final byte[] header;
    private final byte[] payload;
    private final byte[] packetData;

    public RtpPacket(int sequenceNumber, int rtpTimestamp, int ssrc, boolean marker, byte[] payload) {
        // Wraps the sequence into 16 bits, so 65537 becomes 1.
        this.sequenceNumber = sequenceNumber % 65536;
        this.rtpTimestamp = rtpTimestamp;
        this.ssrc = ssrc;
        this.marker = marker;
        // marker bit plus payload type 111
        byte flags = (byte) (111 | (this.marker ? -128 : 0));
        // Layout: 0x80 (RTP version 2, no padding, extension or CSRCs), the flags byte, a 16-bit
        // sequence, then 32-bit timestamp and SSRC, big-endian as ByteBuffer writes by default.
        this.header = ByteBuffer.allocate(12).put(Integer.valueOf(0x80).byteValue()).put(Integer.valueOf(flags).byteValue()).putShort((short) this.sequenceNumber).putInt(this.rtpTimestamp).putInt(this.ssrc).array();
        // Copies keep later changes to the caller's array out of this packet.
        this.payload = Arrays.copyOf(payload, payload.length);
        this.packetData = Arrays.copyOf(this.header, this.header.length + payload.length);
        System.arraycopy(payload, 0, this.packetData, this.header.length, payload.length);
    }

    public RtpPacket(byte[] bytes) {
        if (bytes.length < 12) {
            throw new IllegalArgumentException("Trying to build a Packet with invalid size: " + Arrays.toString(bytes));
        } else {
            this.packetData = Arrays.copyOf(bytes, bytes.length);
            this.header = Arrays.copyOfRange(bytes, 0, 12);
            this.payload = Arrays.copyOfRange(bytes, 12, bytes.length);
            // Two leading zero bytes make the sequence read as unsigned, so header bytes 0x9C 0x40
            // give 40000 rather than a negative short.
            this.sequenceNumber = ByteBuffer.wrap(new byte[]{0, 0, this.header[2], this.header[3]}).getInt();
            this.rtpTimestamp = ByteBuffer.wrap(Arrays.copyOfRange(this.header, 4, 8)).getInt();
            this.ssrc = ByteBuffer.wrap(Arrays.copyOfRange(this.header, 8, 12)).getInt();
            this.marker = (this.header[1] & 128) != 0;
        }
    }

    public final byte[] getBytes() {
        return Arrays.copyOf(this.packetData, this.packetData.length);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RtpPacket)) {
            return false;
        } else {
            RtpPacket other = (RtpPacket) o;
            // Equality and hashing use only the header, so packets differing only in payload are
            // equal, which also decides matches when packets are keys in SentTimeLog.
            return Arrays.equals(this.header, other.header);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.header);
    }

    @Override
    public final String toString() {
        return "Packet{sequenceNumber=" + this.sequenceNumber + ", ssrc=" + this.ssrc + ", rtpTimestamp=" + this.rtpTimestamp + ", isMarker=" + this.marker + ", header=" + Arrays.toString(this.header) + ", payload=" + Arrays.toString(this.payload) + "}";
    }
}
