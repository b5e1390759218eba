/*
 * Drives screen changes in the login flow, using the activity behind the injected context. It
 * finishes login by refreshing the session store and closing the activity, opens the social login
 * screens expecting a result, hands a username to the login router and opens profile links.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

public final class LoginNavigator {
  public final Activity activity;
  public final MainActivityNavigator mainNavigator;

  public final VerifyPhoneCommandFactory dialogs;
  private final LoginRouter loginResultHandler;
  private final Refreshable sessionStore;
  private final ConnectedCheck startFromProfileFlag;
  private final UrlNavigator profileLinker;

  public LoginNavigator(Context context, MainActivityNavigator mainNavigator, VerifyPhoneCommandFactory dialogs, LoginRouter loginResultHandler, Refreshable sessionStore, ConnectedCheck startFromProfileFlag, UrlNavigator profileLinker) {
    // The cast throws ClassCastException unless the injected context is an Activity.
    this.activity = (Activity)context;
    this.mainNavigator = mainNavigator;
    this.dialogs = dialogs;
    this.loginResultHandler = loginResultHandler;
    this.sessionStore = sessionStore;
    this.startFromProfileFlag = startFromProfileFlag;
    this.profileLinker = profileLinker;
  }

  public final void finishLogin() {
    // The session is refreshed before the activity finishes. MainActivity is restarted with the
    // profile action only when the flag's get returns true.
    this.sessionStore.refresh();
    this.activity.finish();
    if (this.startFromProfileFlag.get()) {
      Intent intent = new Intent(this.activity, MainActivity.class);
      intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
      this.activity.startActivity(intent);
    }

  }

  public final void openFacebookLogin() {
    Activity activity = this.activity;
    Intent intent = new Intent(activity, FacebookLoginActivity.class);
    // Facebook and Google login both use request code 1, so the result handler cannot tell the two
    // apart by code.
    activity.startActivityForResult(intent, 1);
  }

  public final void openGoogleLogin() {
    Activity activity = this.activity;
    Intent intent = new Intent(activity, GoogleLoginActivity.class);
    activity.startActivityForResult(intent, 1);
  }

  public final void finishWithUsername(String username) {
    Bundle bundle = new Bundle();
    // The router receives the username in a fresh bundle under the key "username", and the
    // activity finishes only after the router has been called.
    bundle.putString("username", username);
    this.loginResultHandler.startLogin(bundle);
    this.activity.finish();
  }

  public final void openProfile(String url) {
    this.profileLinker.forUrl(url).navigate(this.activity);
  }
}
