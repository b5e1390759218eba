/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as hex text in lowercase or
 * uppercase, as chosen by OutputCase.
 */
package com.elrefen.commons.security;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {

  public static String md5Lowercase(String str) {
    return md5(str, OutputCase.LOWERCASE);
  }

  public static String md5(String str, OutputCase format) {
    byte[] digestBytes;

    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      digestBytes = md.digest(str.getBytes("UTF-8"));
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      // If MD5 or UTF-8 is unavailable, the digest is treated as empty and the method returns an
      // empty string.
      digestBytes = new byte[0];
    }

    final StringBuilder sb = new StringBuilder(2 * digestBytes.length);

    for (byte b : digestBytes) {
      // Masking with 0xFF turns negative bytes into 0..255, so each byte yields exactly two hex
      // digits; e.g. byte -1 becomes "ff" rather than a sign-extended value.
      sb.append(String.format(format.toString(), 0xFF & b));
    }

    return sb.toString();
  }

  public enum OutputCase {
    LOWERCASE("%02x"),
    UPPERCASE("%02X");

    private final String format;

    OutputCase(String format) {
      this.format = format;
    }

    @Override public final String toString() {
      return format;
    }
  }
}
