package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Work waiting for the app's start (the chat lifecycle, the session renewal) runs once, when the app is first shown. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundUpdateDispatcherTest {

  @Test
  public void promiseResolvesOnceWhenTheAppFirstComesToTheForeground() {
    BroadcastRegistry registry =
        new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    ForegroundUpdateDispatcher dispatcher = new ForegroundUpdateDispatcher(registry);
    List<Object> started = new ArrayList<>();
    dispatcher.promise.onDone(started::add);
    ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(registry, null, new ChatLogger());
    Activity screen = Robolectric.buildActivity(Activity.class).get();

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(0, started.size());
    tracker.onActivityStarted(screen);
    tracker.onActivityStopped(screen);
    tracker.onActivityStarted(screen);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, started.size());
  }
}
