package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrefen.secure.domain.exception.WrongUnlockerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The PIN lock: set up, unlocked with the PIN (a wrong one uses up an attempt), turned off. */
@RunWith(RobolectricTestRunner.class)
public class SecureSessionPinTest {

    @Test
    public void aWrongPinCountsDownTheAttemptsAndTheRightOneUnlocksAndTurnsTheLockOff() {
        Context context = RuntimeEnvironment.getApplication();
        SecureSessionStorage storage = new SecureSessionStorage(
                context.getSharedPreferences("secure", Context.MODE_PRIVATE),
                context.getSharedPreferences("preset", Context.MODE_PRIVATE), new DeferredFactory());
        SecureSessionManager manager = new SecureSessionManager(storage, new DeferredFactory(), null);
        new SecureSessionPinSaveUseCase(manager).savePin("1234", false);
        assertTrue(manager.isSecureSessionEnabled());

        SecureSessionAuthUseCase unlocker = new SecureSessionAuthUseCase(manager);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        unlocker.saveAuthResult(new PinUnlockRequest("0000")).onFail(failure::set);
        assertEquals(2, ((WrongUnlockerException) failure.get()).remainingAttempts);
        assertTrue(unlocker.saveAuthResult(new PinUnlockRequest("1234")).isResolved());

        PinDisabler disabler = new PinDisabler(manager);
        assertTrue(disabler.disablePin("9999").isRejected());
        assertTrue(manager.isSecureSessionEnabled());
        assertTrue(disabler.disablePin("1234").isResolved());
        assertFalse(manager.isSecureSessionEnabled());
    }
}
