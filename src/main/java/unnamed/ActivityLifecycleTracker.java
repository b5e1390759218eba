/*
 * Listens to every activity lifecycle callback of the application, logs each event, and turns
 * those events into app-wide broadcasts. A counter of started activities marks the app as
 * foreground when it goes from zero to one, and as background when it drops back to zero. Each
 * change sends one broadcast and sets the chat logger's flag to match. Every resume and pause also
 * sends a visibility broadcast, and each resume is passed on to the app update handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

  private final BroadcastRegistry broadcastRegistry;

  /**
   * Counts activities that are between onActivityStarted and onActivityStopped. When one activity
   * opens another, Android starts the new one before stopping the old one, so the count stays
   * above zero and no background broadcast goes out.
   */
  private int startedActivityCount = 0;

  private final AppUpdateResumeHandler appUpdateResumeHandler;

  private final ChatLogger chatLogger;

  public ActivityLifecycleTracker(BroadcastRegistry broadcastRegistry,
      AppUpdateResumeHandler appUpdateResumeHandler, ChatLogger chatLogger) {
    this.broadcastRegistry = broadcastRegistry;
    this.appUpdateResumeHandler = appUpdateResumeHandler;
    this.chatLogger = chatLogger;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    logLifecycle(activity, "created");
  }

  @Override public void onActivityStarted(Activity activity) {
    // The check comes before the increment, so only the activity that raises the count from zero
    // announces the foreground.
    if (startedActivityCount == 0) {
      broadcastRegistry.sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_FOREGROUND"));
      chatLogger.isAppInForeground = true;
    }
    startedActivityCount++;
    logLifecycle(activity, "started");
  }

  @Override public void onActivityResumed(Activity activity) {
    logLifecycle(activity, "resumed");
    broadcastRegistry.sendBroadcast(new Intent("com.elrefen.messenger.action.ACTIVITY_VISIBLE"));
    appUpdateResumeHandler.onActivityResumed(activity);
  }

  @Override public void onActivityPaused(Activity activity) {
    logLifecycle(activity, "paused");
    broadcastRegistry.sendBroadcast(new Intent("com.elrefen.messenger.action.ACTIVITY_INVISIBLE"));
  }

  @Override public void onActivityStopped(Activity activity) {
    // The decrement comes first, so the last stopped activity brings the count to zero and
    // triggers the background broadcast.
    startedActivityCount--;
    if (startedActivityCount == 0) {
      broadcastRegistry.sendBroadcast(new Intent("com.elrefen.messenger.action.APPLICATION_TO_BACKGROUND"));
      chatLogger.isAppInForeground = false;
    }
    logLifecycle(activity, "stopped");
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override public void onActivityDestroyed(Activity activity) {
    logLifecycle(activity, "destroyed");
  }

  /**
   * Writes the activity's toString, the event name and the task id at info level, for example
   * "MainActivity@1a2b - resumed - taskId 12".
   */
  private static void logLifecycle(final Activity activity, final String event) {
    Logger.i("ActivityLifecycleManager", activity + " - " + event + " - " + "taskId " +
        activity.getTaskId());
  }
}
