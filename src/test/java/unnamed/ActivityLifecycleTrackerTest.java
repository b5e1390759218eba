package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app goes to the foreground with its first started screen and to the background only when
 * the last one stops; the registry's receivers hear both until they are unregistered.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

  @Test
  public void foregroundAndBackgroundFollowTheStartedScreens() {
    BroadcastRegistry registry =
        new BroadcastRegistryImpl(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()));
    List<String> heard = new ArrayList<>();
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        heard.add(intent.getAction());
      }
    };
    IntentFilter filter = new IntentFilter("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND");
    filter.addAction("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND");
    registry.register(receiver, filter);
    ChatLogger appState = new ChatLogger();
    ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(registry, null, appState);
    Activity first = Robolectric.buildActivity(Activity.class).get();
    Activity second = Robolectric.buildActivity(Activity.class).get();

    tracker.onActivityStarted(first);
    tracker.onActivityStarted(second);
    tracker.onActivityStopped(first);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"), heard);
    assertTrue(appState.isAppInForeground);

    tracker.onActivityStopped(second);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND", heard.get(1));
    assertFalse(appState.isAppInForeground);

    registry.unregisterReceiver(receiver);
    tracker.onActivityStarted(first);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, heard.size());
  }
}
