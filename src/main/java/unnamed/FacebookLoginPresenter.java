package unnamed;

import android.content.Intent;

/**
 * Turns what the Facebook sign-in returned into the result of FacebookLoginActivity. The Facebook
 * SDK is not part of this build, so no sign-in ever succeeds: the screen answers with the generic
 * error of a social login ("error_type" 2), which the login screens report to the user.
 */
public final class FacebookLoginPresenter {

  public void handleActivityResult(View view) {
    Intent data = new Intent();
    data.putExtra("service_name", "facebook");
    data.putExtra("error_type", 2);
    view.setResult(0, data);
    view.finish();
  }

  /** The screen that hosts the Facebook sign-in. */
  public interface View {
    void setResult(int resultCode, Intent data);

    void finish();
  }
}
