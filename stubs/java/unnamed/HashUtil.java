// Stand-in for the AppsFlyer SDK's hashing helper (com.appsflyer:af-android-sdk, served as an AAR
// only), under the name DeviceIdBuilder (the tree's copy of an SDK class) gives it: hex digests of a
// string's UTF-8 bytes. hash32 gives the 32 hex digits that DeviceIdBuilder's checksum wants (MD5);
// hash gives a longer digest (SHA-1) of which DeviceIdBuilder keeps a prefix.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

final class HashUtil {
    private HashUtil() {
    }

    static String hash(String value) {
        return hex("SHA-1", value);
    }

    static String hash32(String value) {
        return hex("MD5", value);
    }

    private static String hex(String algorithm, String value) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance(algorithm).digest(value.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5 and SHA-1.
            throw new AssertionError(e);
        }
        StringBuilder out = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            out.append(String.format("%02x", b & 0xFF));
        }
        return out.toString();
    }
}
