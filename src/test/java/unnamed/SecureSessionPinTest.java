package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.secure.session.view.PinActivity;

import com.elrefen.secure.domain.exception.WrongUnlockerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** The unlock screen as the lock gate opens it: bound to its view model, and it asks for no PIN over itself. */
    @Test
    public void theUnlockScreenShowsItsPromptAndOpensNoPinScreenOverItself() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinActivity.class).putExtra("extra_mode", "UNLOCK");
        PinActivity activity = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        PinScreenBinding binding = DataBindingUtil.getBinding(root);
        binding.executePendingBindings();

        assertEquals("Enter your PIN", binding.footerText.getText().toString());
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            assertNotEquals(PinActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** With the lock off (no PIN was ever set) a screen that resumes asks for no PIN: the login start shows itself. */
    @Test
    public void withTheLockOffTheLoginStartOpensNoPinScreen() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
