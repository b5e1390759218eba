package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that wait for the splash screen (the main navigation's tooltips, the phonebook
 * selector) go on only once the module's animator hides it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenAnimatorTest {

  @Test
  public void waitersGoOnWhenTheSplashIsHidden() {
    SplashFinishedMonitor monitor = new SplashFinishedMonitor();
    SplashScreenAnimator animator = SplashScreenAnimatorModule.provideSplashScreenAnimator(monitor);
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    TestObserver<Void> waiter = monitor.finished.test();

    animator.loadAnimatedSplashScreen(activity);
    assertFalse(waiter.isTerminated());
    animator.hideAnimatedSplashScreen(activity);
    waiter.assertComplete();
    assertTrue(monitor.finished.test().isTerminated());
  }
}
