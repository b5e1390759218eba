/*
 * Decides, when a PIN check is requested, whether to open the PIN setup screen, the unlock screen
 * or nothing. onPinRequired asks whether PIN setup is required and, if so, opens setup. Otherwise
 * it checks that the secure session is either disabled or has a stored PIN; if that holds, it
 * compares the time since the session closed against the lock-timeout setting. Each step runs in
 * the done or fail callback of the previous promise. A rejection with UnlockRequiredException ends
 * in PinActivity being opened in UNLOCK mode.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.secure.domain.exception.UnlockRequiredException;

import java.util.concurrent.TimeUnit;

public final class PinLockGate {
    private final SecureSessionStatusUseCase secureSessionHolder;
    private final SecureSessionClearPinUseCase sessionStateProvider;
    private final SecureSessionReadUseCase lockStateProvider;
    public final SecureSessionTrustUseCase unlockGate;
    private final PinActivityNavigator navigator;

    public PinLockGate(SecureSessionStatusUseCase secureSessionStatusUseCase, SecureSessionClearPinUseCase secureSessionClearPinUseCase, SecureSessionReadUseCase secureSessionReadUseCase, SecureSessionTrustUseCase secureSessionTrustUseCase, PinActivityNavigator pinActivityNavigator) {
        this.secureSessionHolder = secureSessionStatusUseCase;
        this.sessionStateProvider = secureSessionClearPinUseCase;
        this.lockStateProvider = secureSessionReadUseCase;
        this.unlockGate = secureSessionTrustUseCase;
        this.navigator = pinActivityNavigator;
    }

    public final void onPinRequired(boolean z) {
        // A false argument does nothing and opens no screen.
        if (z) {
            this.secureSessionHolder.repository.isPinSetupRequired().onDone((DoneCallback) ((DoneCallbacks.DoneCallback<Boolean>) bool -> {
                onUnlockStateChecked(bool);
            }));
        }
    }

    private void onUnlockStateChecked(Boolean bool) {
        if (bool) {
            this.navigator.openSetupPin();
            return;
        }
        SecureSessionManager repository = this.sessionStateProvider.repository;
        Deferred2 deferred2 = repository.deferredFactory.createDeferred();
        // True when the secure session is off, or when it is on with a PIN marked as set and a
        // stored PIN present. When this is false, onLockStateChecked does nothing, so neither
        // screen opens.
        boolean valid = !repository.isSecureSessionEnabled()
                || repository.isSecureSessionEnabled() && repository.isPinSet() && repository.pinStorage.getPin() != null;
        deferred2.resolve(valid).onDone((DoneCallback) ((DoneCallbacks.DoneCallback<Boolean>) result -> {
            onLockStateChecked(result);
        }));
    }

    private void onLockStateChecked(Boolean bool) {
        if (bool) {
            SecureSessionManager repository = this.lockStateProvider.repository;
            // The setting is a string of seconds, so "30" gives 30000 ms, and a non-numeric value
            // makes parseInt throw NumberFormatException.
            int timeoutSeconds = Integer.parseInt(repository.lockTimeoutSetting.getTweakValue());
            long timeoutMillis = TimeUnit.SECONDS.toMillis(timeoutSeconds);
            // An open session with no close time needs no unlock.
            boolean openWithoutCloseTime = repository.isOpen && repository.closedAt == null;
            // A missing close time counts as 0, which puts it far outside any timeout.
            long closedAt = repository.closedAt != null ? repository.closedAt.longValue() : 0L;
            // Closed less than the configured timeout ago
            boolean withinTimeout = !repository.isOpen && System.currentTimeMillis() - closedAt < timeoutMillis;
            Deferred2 deferred2 = repository.deferredFactory.createDeferred();
            Promise promise;
            // For example, with a 30 s timeout: closed 10 s ago means the session is marked open
            // and the promise resolves, while closed 40 s ago means the promise is rejected. An
            // open session that has a close time matches neither test and is rejected too.
            if (!openWithoutCloseTime && !withinTimeout) {
                // After this reset, isOpen is false and closedAt is null (read as 0), so every
                // later check also rejects until the session is marked open elsewhere.
                repository.isOpen = false;
                repository.closedAt = null;
                promise = deferred2.reject(new UnlockRequiredException());
            } else {
                repository.markOpen();
                promise = deferred2.resolve(null);
            }
            // Only failure is handled; a resolved promise triggers no further step.
            promise.onFail((CatchCallback) ((FailCallbacks.CatchCallback<UnlockRequiredException>) e -> {
                onUnlockRequired(e);
            }));
        }
    }

    private void onUnlockRequired(UnlockRequiredException unlockRequiredException) {
        PinActivityNavigator navigator = this.navigator;
        // Same navigation as openSetupPin, but in UNLOCK mode.
        navigator.activity.overridePendingTransition(0, 0);
        navigator.openPin(Mode.UNLOCK);
    }
}
