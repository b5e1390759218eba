/*
 * Adapts platform fingerprint callbacks to FingerprintHelper.AuthenticationCallback, forwarding
 * each event to the wrapped callback. Error codes pass through, while error messages, help
 * messages and help codes are dropped. On success the platform crypto object is rewrapped as a
 * FingerprintHelper.CryptoObject.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class FingerprintManagerCallback extends FingerprintManager.AuthenticationCallback {
  final FingerprintHelper.AuthenticationCallback callback;

  public FingerprintManagerCallback(FingerprintHelper.AuthenticationCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onAuthenticationError(int errorCode, CharSequence errorMessage) {
    this.callback.onError(errorCode);
  }

  @Override
  public final void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
    this.callback.onHelp();
  }

  @Override
  public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
    // Stays null when the result has no crypto object or when its cipher, signature and mac are
    // all null. In that case onSuccess receives a result whose cryptoObject is null.
    FingerprintHelper.CryptoObject cryptoObject = null;

    FingerprintManager.CryptoObject managerCryptoObject = authenticationResult.getCryptoObject();
    if (managerCryptoObject != null) {
      // Checked in the order cipher, signature, mac. The first non-null one wins, so a crypto
      // object holding more than one keeps only the first.
      if (managerCryptoObject.getCipher() != null) {
        Cipher cipher = managerCryptoObject.getCipher();
        cryptoObject = new FingerprintHelper.CryptoObject(cipher);
      } else if (managerCryptoObject.getSignature() != null) {
        Signature signature = managerCryptoObject.getSignature();
        cryptoObject = new FingerprintHelper.CryptoObject(signature);
      } else if (managerCryptoObject.getMac() != null) {
        Mac mac = managerCryptoObject.getMac();
        cryptoObject = new FingerprintHelper.CryptoObject(mac);
      }
    }
    FingerprintHelper.AuthenticationResult result = new FingerprintHelper.AuthenticationResult(cryptoObject);
    callback.onSuccess(result);
  }

  @Override
  public final void onAuthenticationFailed() {
    callback.onAuthenticationFailed();
  }
}
