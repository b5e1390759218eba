/*
 * Builds the intent that returns to MainActivity, choosing its start action from whether an
 * account is selected. It can also launch that intent while finishing the current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;

public final class MainActivityNavigator {
  public final Activity activity;
  private final AccountSelectionProvider session;

  public MainActivityNavigator(Context context, AccountSelectionProvider session) {
    this.activity = (Activity)context;
    this.session = session;
  }

  public final Intent createMainIntent(boolean fromAccount) {
    Intent intent = new Intent(this.activity, MainActivity.class);
    // With no selected account the intent carries no action. Otherwise, fromAccount true gives the
    // account action and false gives the profile action.
    if (this.session.getSelectedAccountId().isPresent()) {
      if (fromAccount) {
        intent.setAction("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT");
      } else {
        intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
      }
    }

    intent.putExtra("extra_main_activity_should_show_animated_splash", false);
    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
    intent.addFlags(603979776);
    return intent;
  }

  public final void navigateToMainAndFinish() {
    // Passing false means that a selected account yields the profile action.
    Intent intent = this.createMainIntent(false);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
