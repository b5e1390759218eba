/*
 * Wraps fingerprint authentication. A static lookup returns the platform FingerprintManager only
 * when the device reports the fingerprint feature. Nested types carry callbacks, results and
 * crypto primitives apart from the platform classes, and FingerprintManagerCallback fills them in
 * from platform results.
 */
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintHelper {
  public final Context mContext;

  public FingerprintHelper(Context context) {
    this.mContext = context;
  }

  /**
   * Returns null when the package manager lacks the fingerprint feature, so callers must
   * null-check the result before using it.
   */
  public static FingerprintManager getFingerprintManager(Context context) {
    if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
      return context.getSystemService(FingerprintManager.class);
    }
    return null;
  }

  /**
   * Every hook has an empty body, so a subclass overrides only the events it needs.
   */
  public abstract static class AuthenticationCallback {
    public void onAuthenticationFailed() {
    }

    public void onError(int errorCode) {
    }

    public void onHelp() {
    }

    public void onSuccess(FingerprintHelper.AuthenticationResult result) {
    }
  }

  public static final class AuthenticationResult {
    public final CryptoObject cryptoObject;

    public AuthenticationResult(CryptoObject cryptoObject) {
      this.cryptoObject = cryptoObject;
    }
  }

  public static final class CryptoObject {
    public final Cipher cipher;
    public final Mac mac;
    public final Signature signature;

    /**
     * Each constructor sets exactly one of the three fields and leaves the other two null.
     */
    public CryptoObject(Signature signature) {
      this.signature = signature;
      this.cipher = null;
      this.mac = null;
    }

    public CryptoObject(Cipher cipher) {
      this.cipher = cipher;
      this.signature = null;
      this.mac = null;
    }

    public CryptoObject(Mac mac) {
      this.mac = mac;
      this.cipher = null;
      this.signature = null;
    }
  }
}
