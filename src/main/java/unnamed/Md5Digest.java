/*
 * Incremental MD5 hasher over ints, longs and strings that yields a lowercase hex string. Numbers
 * pass through one reused 8-byte little-endian buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Digest {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private final MessageDigest digest;
    private final ByteBuffer buffer;

    public Md5Digest() {
        try {
            this.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is treated as unreachable.
            throw new AssertionError();
        }
        this.buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void updateInt(int value) {
        buffer.putLong(value); // Write longs only.
        // In little-endian order the first four bytes of the widened long are the int's own bytes,
        // so 2 is hashed as 02 00 00 00.
        digest.update(buffer.array(), 0, Integer.SIZE / Byte.SIZE);
        // Resets the position so the next put writes from index 0 again.
        buffer.clear();
    }

    public final void updateLong(long value) {
        buffer.putLong(value);
        digest.update(buffer.array(), 0, Long.SIZE / Byte.SIZE);
        buffer.clear();
    }

    public final void updateString(String value, Charset charset) {
        digest.update(value.getBytes(charset));
    }

    /**
     * digest() resets the MessageDigest, so later updates start a new hash. The 16 bytes give 32
     * hex characters, and the masks handle negative bytes, so 0xA3 gives "a3".
     */
    public final String digestHex() {
        byte[] md5bytes = digest.digest();

        StringBuilder result = new StringBuilder(md5bytes.length * 2);

        for (byte b : md5bytes) {
            result.append(HEX_DIGITS[(b >> 4) & 0x0F]);
            result.append(HEX_DIGITS[b & 0x0F]);
        }

        return result.toString();
    }
}
