/*
 * Keeps string values encrypted in a private shared-preferences file, behind a single lazily
 * created instance. init turns a caller-supplied secret and a fixed salt into an AES key with
 * PBKDF2, and it must run before any read or write. writeSimple encrypts a value and stores it as
 * Base64. readSimple reads it back and decrypts it. Any failure along the way is logged rather
 * than thrown, so writes are silently skipped and reads fall back to the caller's default.
 */
package com.ralnoro.mkt.mobile.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A class for storing encrypted values into the shared preferences.
 */
public class SecureStorage {
    public static final String TAG = SecureStorage.class.getSimpleName();

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static SecureStorage instance;
    /**
     * Stays null until init succeeds; while it is null, getCipher throws inside the encrypt and
     * decrypt try blocks, so writes are skipped and reads return the default.
     */
    private SecretKey encryptKey;
    private String encryptSalt = "HNbDhtT9gCoFkxsK94rD";

    private SecureStorage() {
    }

    public static SecureStorage getInstance() {
        if (instance == null) {
            instance = new SecureStorage();
        }
        return instance;
    }

    /**
     * Derives a 256-bit key (128 * 2) with 65536 PBKDF2-HMAC-SHA256 iterations. The same base
     * string always yields the same key, which is what lets values written in an earlier run still
     * decrypt.
     */
    public void init(String base) {
        try {
            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            final char[] password = base.toCharArray();
            // encryptSalt.getBytes() uses the platform default charset, so the salt bytes depend
            // on that charset.
            final PBEKeySpec spec = new PBEKeySpec(password, encryptSalt.getBytes(), 65536, 128 * 2);
            encryptKey = new SecretKeySpec(keyFactory.generateSecret(spec).getEncoded(), "AES");
        } catch (Exception e) {
            SLog.e(TAG, "Error initializing encryption: " + e.getMessage(), e);
        }
    }

    public void writeSimple(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences("com.ralnoro.mkt.mobile.sdk.SASCollector", Context.MODE_PRIVATE);
        String enc = encrypt(value);
        if (enc == null) {
            SLog.e(TAG, "Unable to encrypt content.");
        } else {
            // apply writes to disk asynchronously; if encryption failed, any earlier value under
            // this key is left unchanged.
            settings.edit().putString(key, enc).apply();
        }
    }

    public String readSimple(Context context, String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences("com.ralnoro.mkt.mobile.sdk.SASCollector", Context.MODE_PRIVATE);
        // A missing key returns defValue without attempting decryption.
        String value = settings.getString(key, null);
        if (value == null) {
            return defValue;
        }
        return decrypt(value, defValue);
    }

    public void removeSimple(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences("com.ralnoro.mkt.mobile.sdk.SASCollector", Context.MODE_PRIVATE);
        if (settings.contains(key)) {
            settings.edit().remove(key).apply();
        }
    }

    /**
     * A fresh random IV is prepended to the ciphertext before Base64 encoding. For "abc", 3 UTF-8
     * bytes pad to 16 ciphertext bytes, plus the 16-byte IV gives 32 bytes, which encode to 44
     * Base64 characters.
     */
    private String encrypt(String message) {
        if (message == null) {
            return null;
        }
        try {
            byte[] iv = generateIv();
            byte[] encrypted = getCipher(Cipher.ENCRYPT_MODE, iv).doFinal(message.getBytes(StandardCharsets.UTF_8));
            byte[] cryptText = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, cryptText, 0, iv.length);
            System.arraycopy(encrypted, 0, cryptText, iv.length, encrypted.length);
            // Base64.DEFAULT adds line breaks, and decrypt decodes with the same flag.
            return Base64.encodeToString(cryptText, Base64.DEFAULT);
        } catch (Exception exc) {
            SLog.e(TAG, "Error writing to encryption: " + exc.getMessage(), exc);
        }
        return null;
    }

    /**
     * Splits the decoded bytes into the first 16 (the IV) and the rest (the ciphertext). If the
     * input is shorter than 16 bytes, or the key or padding does not match, an exception occurs
     * and defValue is returned.
     */
    private String decrypt(String message, String defValue) {
        try {
            if (message == null) {
                return defValue;
            }
            byte[] recoveredCipherText = Base64.decode(message, Base64.DEFAULT);
            byte[] iv = new byte[16];
            System.arraycopy(recoveredCipherText, 0, iv, 0, 16);
            byte[] cipherText = getCipher(Cipher.DECRYPT_MODE, iv).doFinal(recoveredCipherText, 16, recoveredCipherText.length - 16);
            return new String(cipherText, StandardCharsets.UTF_8);
        } catch (Exception exc) {
            SLog.e(TAG, "Error reading from encryption: " + exc.getMessage(), exc);
            return defValue;
        }
    }

    private byte[] generateIv() {
        byte[] vector = new byte[16];
        SecureRandom r = new SecureRandom();
        r.nextBytes(vector);
        return vector;
    }

    private Cipher getCipher(int mode, byte[] iv) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        // CBC with PKCS5 padding needs a 16-byte IV, which matches the sizes used by generateIv
        // and decrypt.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, encryptKey, new IvParameterSpec(iv));
        return cipher;
    }
}
