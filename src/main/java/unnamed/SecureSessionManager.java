package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.exception.WrongUnlockerException;

/**
 * The secure session (the PIN lock) over its storage: whether it is on with a PIN set, and whether
 * the session is open, or since when it is closed; PinLockGate asks for the PIN again once the
 * lock timeout has passed since then.
 */
public final class SecureSessionManager {
    public final DeferredFactory deferredFactory;
    public final SecureSessionStorage pinStorage;
    public boolean isOpen;
    public Long closedAt;
    public final TweakTimeUnlockedSource lockTimeoutSetting;

    public SecureSessionManager(SecureSessionStorage pinStorage, DeferredFactory deferredFactory,
            TweakTimeUnlockedSource lockTimeoutSetting) {
        this.pinStorage = pinStorage;
        this.deferredFactory = deferredFactory;
        this.lockTimeoutSetting = lockTimeoutSetting;
        // With the lock off there is nothing to open: the session stays open (as NavigationPresenter
        // reads it, locked is enabled and not open).
        this.isOpen = !isSecureSessionEnabled();
    }

    public boolean isSecureSessionEnabled() {
        return pinStorage.isPinEnabled();
    }

    public boolean isPinSet() {
        return pinStorage.isPinInitialized();
    }

    public void markOpen() {
        isOpen = true;
        closedAt = null;
    }

    /**
     * The screen goes away (BaseActivity.onPause): an open session closes now, so the lock
     * timeout counts from here. With the lock off it stays open.
     */
    public void cancelPending() {
        if (isOpen && isSecureSessionEnabled()) {
            isOpen = false;
            closedAt = System.currentTimeMillis();
        }
    }

    public Promise<Unit, Throwable, Unit> setFingerprintEnabled(boolean enabled) {
        return pinStorage.setFingerprintTrusted(enabled);
    }

    /** How many wrong PINs in a row the lock takes before the user has to log in again. */
    public static final int MAX_UNLOCK_ATTEMPTS = 3;

    public boolean isFingerprintEnabled() {
        return pinStorage.securePrefs.getBoolean("secure_session_fingerprint_trusted", false);
    }

    /** The lock may be opened without the PIN, by fingerprint. */
    public boolean isAutoUnlockEnabled() {
        return isFingerprintEnabled();
    }

    /** The lock is on, but no PIN has been set yet (PinLockGate then opens the PIN setup). */
    public Promise<Boolean, Throwable, Void> isPinSetupRequired() {
        return deferredFactory.resolvedWith(isSecureSessionEnabled() && !isPinSet());
    }

    /** Turns the lock on with this PIN (and the fingerprint, when asked), and opens the session. */
    public Promise<Unit, Throwable, Unit> setupPin(String pin, boolean fingerprint) {
        pinStorage.setPin(pin);
        pinStorage.setRetryCount(MAX_UNLOCK_ATTEMPTS);
        pinStorage.securePrefs.edit()
                .putBoolean("secure_session_pin_enabled", true)
                .putBoolean("secure_session_pin_initialized", true)
                .putBoolean("secure_session_fingerprint_trusted", fingerprint)
                .apply();
        markOpen();
        return deferredFactory.resolvedWith(Unit.INSTANCE);
    }

    /** Replaces the PIN, when the old one is the stored one. */
    public Promise<Unit, Throwable, Unit> changePin(String oldPin, String newPin) {
        if (oldPin == null || !oldPin.equals(pinStorage.getPin())) {
            return deferredFactory.<Unit, Throwable, Unit>createDeferred()
                    .reject(new WrongUnlockerException(pinStorage.getRetryCount()));
        }
        pinStorage.setPin(newPin);
        return deferredFactory.resolvedWith(Unit.INSTANCE);
    }

    /**
     * Opens the session with a fingerprint match or the stored PIN. Each wrong PIN uses up an
     * attempt; the failure tells how many are left, and a right PIN gives them all back.
     */
    public Promise<Unit, Throwable, Unit> unlock(UnlockRequest request) {
        if (request instanceof PinUnlockRequest
                && !((PinUnlockRequest) request).pin.equals(pinStorage.getPin())) {
            int left = pinStorage.getRetryCount();
            left = (left < 0 ? MAX_UNLOCK_ATTEMPTS : left) - 1;
            pinStorage.setRetryCount(Math.max(0, left));
            return deferredFactory.<Unit, Throwable, Unit>createDeferred()
                    .reject(new WrongUnlockerException(left));
        }
        pinStorage.setRetryCount(MAX_UNLOCK_ATTEMPTS);
        markOpen();
        return deferredFactory.resolvedWith(Unit.INSTANCE);
    }

    /** Opens the session again once the user got back in (SecureSessionAuthUseCase.getAuthState). */
    public Promise<Unit, Throwable, Unit> reopen() {
        markOpen();
        return deferredFactory.resolvedWith(Unit.INSTANCE);
    }
}
