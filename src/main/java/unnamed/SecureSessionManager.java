package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;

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

    public SecureSessionManager(SecureSessionStorage pinStorage, DeferredFactory deferredFactory) {
        this.pinStorage = pinStorage;
        this.deferredFactory = deferredFactory;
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
     * timeout counts from here.
     */
    public void cancelPending() {
        if (isOpen) {
            isOpen = false;
            closedAt = System.currentTimeMillis();
        }
    }

    public Promise<Unit, Throwable, Unit> setFingerprintEnabled(boolean enabled) {
        return pinStorage.setFingerprintTrusted(enabled);
    }
}
