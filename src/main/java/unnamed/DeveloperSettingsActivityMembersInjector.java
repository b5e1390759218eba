/*
 * Static setters that assign each dependency straight into the activity's fields. They must run
 * before onCreate, which uses the presenter and the tweak manager and reads preferences while
 * building rows.
 */
package unnamed;

import android.content.SharedPreferences;

import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class DeveloperSettingsActivityMembersInjector {
  public static void injectTweakManager(DeveloperSettingsActivity instance,
      DebugTweaks tweakManager) {
    instance.tweakManager = tweakManager;
  }

  public static void injectPreferences(DeveloperSettingsActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFeedbackProvider(DeveloperSettingsActivity instance,
      FeedbackProvider feedbackProvider) {
    instance.feedbackProvider = feedbackProvider;
  }

  public static void injectPresenter(DeveloperSettingsActivity instance,
      DebugSettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionStatus(DeveloperSettingsActivity instance,
      ScreenRecordingPermission permissionStatus) {
    instance.permissionStatus = permissionStatus;
  }
}
