package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The receiver a resumed screen registers for the two actions BaseActivity names: a logout in
 * process shows the screen's progress, the login-completed broadcast of the session receiver hides
 * it, and other actions are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutReceiverTest {

  @Test
  public void progressFollowsLogoutAndLoginBroadcasts() {
    Application app = RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    LogoutReceiver receiver = new LogoutReceiver();
    receiver.listener = new LogoutReceiver.LogoutListener() {
      @Override public void onLogoutInProcess() {
        calls.add("in process");
      }

      @Override public void onLogoutCompleted() {
        calls.add("completed");
      }
    };
    IntentFilter filter = new IntentFilter("com.elrefen.messenger.action.logout_in_process");
    filter.addAction("com.elrefen.messenger.action.login_completed");
    app.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED);

    app.sendBroadcast(new Intent("com.elrefen.messenger.action.logout_in_process"));
    app.sendBroadcast(new Intent("com.elrefen.messenger.action.login_completed"));
    receiver.onReceive(app, new Intent("com.elrefen.messenger.action.other"));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("in process", "completed"), calls);
  }
}
