/*
 * Hashes text with an MD5 MessageDigest that is created once in the constructor and shared by
 * every hash call.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public final class RandomIdGenerator {
    // The int cast saturates, so this equals Integer.MAX_VALUE
    public static final int UINT32_RANGE = (int) Math.pow(2.0, 32.0);
    private MessageDigest digest;
    public final Random random;

    public RandomIdGenerator() {
        this(new Random());
    }

    public RandomIdGenerator(Random random) {
        try {
            this.digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Logger.e("RandomIdGenerator", e.getMessage(), e);
        }
        this.random = random;
    }

    public final String hash(String input) {
        this.digest.update(input.getBytes(Charset.forName("UTF-8")));
        // digest() also resets the MessageDigest, so each hash call starts from an empty state.
        byte[] digest = this.digest.digest();
        StringBuilder stringBuilder = new StringBuilder();
        for (byte b : digest) {
            // Each byte is masked to 0 to 255 and written without padding, so bytes below 16 yield
            // a single hex digit. The 16-byte MD5 output therefore gives 16 to 32 characters.
            stringBuilder.append(Integer.toHexString(b & 255));
        }
        return stringBuilder.toString();
    }
}
