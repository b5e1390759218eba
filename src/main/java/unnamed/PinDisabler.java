package unnamed;

import kotlin.Unit;

import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.exception.WrongUnlockerException;

/**
 * Turns the PIN lock off. With a PIN, only when it is the stored one; without (a dropped setup),
 * at once. The stored PIN goes with it.
 */
public final class PinDisabler {
    private final SecureSessionManager manager;

    public PinDisabler(SecureSessionManager manager) {
        this.manager = manager;
    }

    public Promise<Unit, Throwable, Unit> disablePin(String pin) {
        SecureSessionStorage storage = manager.pinStorage;
        DeferredObject<Unit, Throwable, Unit> deferred = manager.deferredFactory.createDeferred();
        if (pin != null && !pin.equals(storage.getPin())) {
            return deferred.reject(new WrongUnlockerException(storage.getRetryCount()));
        }
        storage.securePrefs.edit()
                .putBoolean("secure_session_pin_enabled", false)
                .putBoolean("secure_session_pin_initialized", false)
                .remove("secure_session_pin")
                .apply();
        return deferred.resolve(Unit.INSTANCE);
    }
}
