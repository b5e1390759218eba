/*
 * Provides fingerprint unlock using the platform FingerprintManager and an AES key kept in the
 * Android keystore under one fixed alias. isAvailable gates enable, disable and authenticate: it
 * checks keystore setup, fingerprint hardware, enrolled fingerprints and a secure lock screen.
 * enable creates the key and disable deletes it. authenticate loads the keystore, creates the key
 * if it is missing, builds a fresh encrypting cipher into the shared cipher field, hands it to the
 * platform, and maps each platform callback onto the caller's FingerprintCallback. isValidResult
 * later accepts only a result that carries that same cipher, and cancelAuthentication stops the
 * current attempt through the shared cancellation token.
 */
package unnamed;

import java.util.Objects;

import dagger.Lazy;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;

import com.elrefen.commons.log.Logger;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.concurrent.Callable;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * The class depends on API 23 keystore and fingerprint types. FingerprintServiceProviderFactory
 * builds it only when SDK_INT is at least 23.
 */
@TargetApi(23)
public final class AndroidFingerprintService implements FingerprintService {
    /**
     * Null when the keystore provider could not be obtained at construction. In that case
     * isAvailable returns false, so enable, disable and authenticate never touch it.
     */
    private final KeyGenerator keyGenerator;
    /**
     * Null if KeyStore.getInstance failed in the constructor; isAvailable treats that as
     * unavailable.
     */
    private final KeyStore keyStore;
    private final KeyguardManager keyguardManager;
    /**
     * Resolved only on the path where cipher setup fails in authenticate, to switch the
     * fingerprint setting off.
     */
    private final Lazy<SecureSessionController> repositoryProvider;
    private final FingerprintHelper fingerprintManagerWrapper;

    /**
     * Holds the cipher of the latest authenticate attempt, set by initCipher. isValidResult
     * compares results against it, so each new attempt changes which result counts as valid.
     */
    private Cipher cipher;

    /**
     * Token for the attempt in progress. authenticate replaces it, cancelAuthentication clears it
     * to null, and the anonymous error callback reads it to decide whether to restart.
     */
    CancellationToken cancellationHandle;

    public AndroidFingerprintService(FingerprintHelper fingerprintHelper, Lazy<SecureSessionController> lazy, KeyguardManager keyguardManager) {
        this.repositoryProvider = lazy;
        this.fingerprintManagerWrapper = fingerprintHelper;
        this.keyguardManager = keyguardManager;
        // callOrNull turns any provider failure into a null field instead of failing construction.
        this.keyStore = callOrNull(() -> createKeyStore());
        this.keyGenerator = callOrNull(() -> createKeyGenerator());
    }

    private static KeyStore createKeyStore() throws KeyStoreException {
        return KeyStore.getInstance("AndroidKeyStore");
    }

    private static KeyGenerator createKeyGenerator() throws NoSuchAlgorithmException, NoSuchProviderException {
        return KeyGenerator.getInstance("AES", "AndroidKeyStore");
    }

    /**
     * Runs the callable and returns its value, or null if it throws any Exception.
     */
    private static <V> V callOrNull(Callable<V> callable) {
        try {
            return callable.call();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true only when all of these hold: the keystore and generator exist, the device
        // reports fingerprint hardware, at least one fingerprint is enrolled, and the lock screen
        // is secured. If any one is missing, the result is false.
        if (this.keyguardManager != null && this.keyStore != null && this.keyGenerator != null) {
            FingerprintHelper fingerprintHelper = this.fingerprintManagerWrapper;
            if (Build.VERSION.SDK_INT >= 23) {
                FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(fingerprintHelper.mContext);
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                    FingerprintHelper fingerprintHelper2 = this.fingerprintManagerWrapper;
                    if (Build.VERSION.SDK_INT >= 23) {
                        FingerprintManager fingerprintManager2 = FingerprintHelper.getFingerprintManager(fingerprintHelper2.mContext);
                        if (fingerprintManager2 != null) {
                            if (fingerprintManager2.hasEnrolledFingerprints() && this.keyguardManager.isKeyguardSecure()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void enable() {
        // Does nothing when fingerprint is unavailable or the alias already exists, so repeated
        // calls keep the existing key.
        if (isAvailable() && !hasKey()) {
            try {
                // The AndroidKeyStore must be loaded with a null parameter before its entries are
                // used.
                this.keyStore.load(null);
                // Purpose value 3 combines the keystore's encrypt (1) and decrypt (2) flags. The
                // key is AES in CBC mode with PKCS7 padding, matching the transformation
                // initCipher requests, and it can be used only after user authentication.
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder("secure_session_fingerprint_key", 3).setBlockModes("CBC").setUserAuthenticationRequired(true).setEncryptionPaddings("PKCS7Padding");
                this.keyGenerator.init(builder.build());
                this.keyGenerator.generateKey();
                if (Build.VERSION.SDK_INT >= 24) {
                    builder.setInvalidatedByBiometricEnrollment(true);
                }
            } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException | IOException e) {
                // Checked keystore failures reach the caller as an unchecked RuntimeException.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Any KeyStoreException is treated as the key being absent.
     */
    private boolean hasKey() {
        try {
            return this.keyStore.containsAlias("secure_session_fingerprint_key");
        } catch (KeyStoreException unused) {
            return false;
        }
    }

    @Override
    public void disable() {
        // Nothing is deleted while fingerprint is unavailable.
        if (!isAvailable()) {
            return;
        }
        try {
            this.keyStore.load(null);
            this.keyStore.deleteEntry("secure_session_fingerprint_key");
        } catch (CertificateException | NoSuchAlgorithmException | IOException | KeyStoreException e) {
            // Failures are only logged, so disable never throws for these exceptions.
            StringBuilder sb = new StringBuilder();
            sb.append("Error trying to delete entry \"");
            sb.append("secure_session_fingerprint_key");
            sb.append("\" from KeyStore");
            Logger.e("AndroidFingerprintService", sb.toString(), e);
        }
    }

    @Override
    public <T> boolean isValidResult(FingerprintUnlockRequest<T> fingerprintUnlockRequest) {
        // Only FingerprintCryptoResult carries a crypto object to check; every other request type
        // is rejected.
        if (!(fingerprintUnlockRequest instanceof FingerprintCryptoResult)) {
            return false;
        }
        FingerprintHelper.CryptoObject cryptoObject = ((FingerprintCryptoResult) fingerprintUnlockRequest).cryptoHolder;
        // The result is valid only if it holds the very cipher from the latest initCipher. Cipher
        // does not override equals, so this is an identity check, and a result from an earlier
        // attempt fails it.
        return cryptoObject.cipher != null && Objects.equals(cryptoObject.cipher, this.cipher);
    }

    @Override
    public void authenticate(final FingerprintCallback fingerprintCallback) {
        // On an unavailable device the caller gets onError at once and no prompt starts.
        if (!isAvailable()) {
            fingerprintCallback.onError();
            return;
        }
        try {
            this.keyStore.load(null);
            // Recreates the key when the alias is missing, for example after disable.
            if (!this.keyStore.containsAlias("secure_session_fingerprint_key")) {
                enable();
            }
            // If the cipher cannot be initialised with the stored key, fingerprint is switched off
            // through the lazily resolved controller and the caller gets onError.
            if (!initCipher()) {
                this.repositoryProvider.get().repository.setFingerprintEnabled(false);
                fingerprintCallback.onError();
                return;
            }
            FingerprintHelper.CryptoObject cryptoObject = new FingerprintHelper.CryptoObject(this.cipher);
            // Each attempt gets a fresh token, and both the error callback and
            // cancelAuthentication act on whichever token is current.
            this.cancellationHandle = new CancellationToken();
            final FingerprintHelper.AuthenticationCallback callback = new FingerprintHelper.AuthenticationCallback() {
                @Override
                public final void onSuccess(FingerprintHelper.AuthenticationResult authenticationResult) {
                    fingerprintCallback.onSuccess(new FingerprintCryptoResult(authenticationResult.cryptoObject));
                }

                @Override
                public final void onError(int i) {
                    // 5 is the platform's canceled error code. If the current token is still live,
                    // it is canceled and authenticate runs again with the same caller callback,
                    // which builds a new token and cipher. If there is no token, or it is already
                    // canceled, the error is dropped silently.
                    if (i == 5) {
                        if (AndroidFingerprintService.this.cancellationHandle != null && !AndroidFingerprintService.this.cancellationHandle.isCanceled()) {
                            AndroidFingerprintService.this.cancellationHandle.cancel();
                            AndroidFingerprintService.this.authenticate(fingerprintCallback);
                            return;
                        }
                        return;
                    }
                    // Every other error code is reported to the caller as onFailure, not onError.
                    fingerprintCallback.onFailure();
                }

                @Override
                public final void onHelp() {
                    // Help messages, like rejected fingerprints below, are reported as onFailure.
                    fingerprintCallback.onFailure();
                }

                @Override
                public final void onAuthenticationFailed() {
                    fingerprintCallback.onFailure();
                }
            };
            FingerprintHelper fingerprintHelper = this.fingerprintManagerWrapper;
            CancellationToken cancellationToken = this.cancellationHandle;
            if (Build.VERSION.SDK_INT >= 23) {
                FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(fingerprintHelper.mContext);
                if (fingerprintManager != null) {
                    CancellationSignal cancellationSignal = null;
                    if (cancellationToken != null) {
                        cancellationSignal = (CancellationSignal) cancellationToken.getSignal();
                    }
                    FingerprintManager.CryptoObject platformCryptoObject = null;
                    // Converts the wrapper crypto object to the platform type, preferring cipher,
                    // then signature, then mac. Here the cipher branch is taken, because
                    // initCipher has just set the cipher.
                    if (cryptoObject.cipher != null) {
                        platformCryptoObject = new FingerprintManager.CryptoObject(cryptoObject.cipher);
                    } else if (cryptoObject.signature != null) {
                        platformCryptoObject = new FingerprintManager.CryptoObject(cryptoObject.signature);
                    } else if (cryptoObject.mac != null) {
                        platformCryptoObject = new FingerprintManager.CryptoObject(cryptoObject.mac);
                    }
                    // Forwards the platform callbacks to the wrapper callback
                    fingerprintManager.authenticate(platformCryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public final void onAuthenticationError(int i, CharSequence charSequence) {
                            callback.onError(i);
                        }

                        @Override
                        public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
                            // Unwraps the platform result in the same order. If there is no crypto
                            // object, the wrapped value is null.
                            FingerprintManager.CryptoObject resultCryptoObject = authenticationResult.getCryptoObject();
                            FingerprintHelper.CryptoObject unwrappedCryptoObject = null;
                            if (resultCryptoObject != null) {
                                if (resultCryptoObject.getCipher() != null) {
                                    unwrappedCryptoObject = new FingerprintHelper.CryptoObject(resultCryptoObject.getCipher());
                                } else if (resultCryptoObject.getSignature() != null) {
                                    unwrappedCryptoObject = new FingerprintHelper.CryptoObject(resultCryptoObject.getSignature());
                                } else if (resultCryptoObject.getMac() != null) {
                                    unwrappedCryptoObject = new FingerprintHelper.CryptoObject(resultCryptoObject.getMac());
                                }
                            }
                            callback.onSuccess(new FingerprintHelper.AuthenticationResult(unwrappedCryptoObject));
                        }

                        @Override
                        public final void onAuthenticationFailed() {
                            callback.onAuthenticationFailed();
                        }

                        @Override
                        public final void onAuthenticationHelp(int i, CharSequence charSequence) {
                            callback.onHelp();
                        }
                    }, null);
                }
            }
        } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException unused) {
            fingerprintCallback.onError();
        }
    }

    /**
     * Creates a new AES/CBC/PKCS7Padding cipher and initialises it in mode 1, which is
     * Cipher.ENCRYPT_MODE, with the stored key. The keystore must already be loaded, which
     * authenticate does first. Any failure, including a missing or invalidated key, returns false.
     */
    private boolean initCipher() {
        try {
            this.cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            this.cipher.init(1, (SecretKey) this.keyStore.getKey("secure_session_fingerprint_key", null));
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public void cancelAuthentication() {
        // Cancels and forgets the current token. A canceled error arriving later then finds no
        // token, so onError does not restart authentication.
        CancellationToken cancellationToken = this.cancellationHandle;
        if (cancellationToken != null) {
            cancellationToken.cancel();
            this.cancellationHandle = null;
        }
    }
}
