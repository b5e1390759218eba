/*
 * Builds a new OpenUrlCommand per call by casting the stored context to Activity. A non-Activity
 * context fails only when createCommand runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class OpenUrlCommandFactory {

  private final Context context;
  private final UrlNavigator urlNavigator;

  public OpenUrlCommandFactory(Context context, UrlNavigator urlNavigator) {
    this.context = context;
    this.urlNavigator = urlNavigator;
  }

  public OpenUrlCommand createCommand(String url, String email) {
    return new OpenUrlCommand((Activity) context, url, email, urlNavigator);
  }
}
