/*
 * Opens a URI with an Android view intent and reports whether any activity could take it, so
 * callers can fall back to another handler when this returns false.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ActivityUriHandler implements UriHandler {

  private final Context context;

  public ActivityUriHandler(Context context) {
    this.context = context;
  }

  @Override
  public final boolean handleUri(Uri uri) {
    try {
      context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }
}
