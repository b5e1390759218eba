/*
 * Action command that opens a URL in an activity, appending the email as an "email" query
 * parameter when one is given.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class OpenUrlCommand implements ActionCommand {

  private final Activity activity;
  private final String url;
  private final String email;
  private final UrlNavigator urlNavigator;

  public OpenUrlCommand(Activity activity, String url, String email, UrlNavigator urlNavigator) {
    this.activity = activity;
    this.url = url;
    this.email = email;
    this.urlNavigator = urlNavigator;
  }

  @Override public void execute() {
    // Stays null when url is null, so the navigator is still asked, with a null URL, instead of
    // being skipped.
    String modifiedUrl = null;
    if (url != null) {
      Uri.Builder builder = Uri.parse(url).buildUpon();
      // Null and empty emails are both skipped. For example, a URL ending in "/r" with email "a@b"
      // becomes one ending in "/r?email=a%40b", because the value is percent-encoded.
      if (!TextUtils.isEmpty(email)) {
        builder.appendQueryParameter("email", email);
      }
      modifiedUrl = builder.build().toString();
    }
    urlNavigator.forUrl(modifiedUrl).navigate(activity);
  }
}
