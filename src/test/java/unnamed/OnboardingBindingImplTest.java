package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login start's chooser binding: a tap on its title opens the login form. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingBindingImplTest {

    @Test
    public void titleTapExpandsTheLoginForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(2131492924, null);
        OnboardingBindingImpl binding = new OnboardingBindingImpl(null, root);
        StartFormViewModel form = new StartFormViewModel(null, new FakeAnalyticsTracker());
        binding.setViewModel(form);
        binding.executePendingBindings();
        assertFalse(form.expanded.get());

        binding.titleText.performClick();

        assertTrue(form.expanded.get());
    }
}
