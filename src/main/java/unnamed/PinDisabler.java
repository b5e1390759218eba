package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;

/**
 * Turns the PIN lock off. With a PIN, only when it is the stored one (SecureSessionManager.unlock);
 * without (a dropped setup), at once. The stored PIN goes with it.
 */
public final class PinDisabler {
    private final SecureSessionManager manager;

    public PinDisabler(SecureSessionManager manager) {
        this.manager = manager;
    }

    public Promise<Unit, Throwable, Unit> disablePin(String pin) {
        if (pin != null) {
            // A wrong PIN uses up an attempt, as unlocking does.
            Promise<Unit, Throwable, Unit> unlocked = manager.unlock(new PinUnlockRequest(pin));
            if (unlocked.isRejected()) {
                return unlocked;
            }
        }
        SecureSessionStorage storage = manager.pinStorage;
        storage.securePrefs.edit()
                .putBoolean("secure_session_pin_enabled", false)
                .putBoolean("secure_session_pin_initialized", false)
                .remove("secure_session_pin")
                .apply();
        return manager.deferredFactory.resolvedWith(Unit.INSTANCE);
    }
}
