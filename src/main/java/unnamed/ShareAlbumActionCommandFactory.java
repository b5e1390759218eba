/*
 * Keeps one Context and builds a new ShareAlbumActionCommand per starter; create throws if that
 * context is not an Activity.
 */
package unnamed;

import android.content.Context;

public final class ShareAlbumActionCommandFactory {
  private final Context context;

  ShareAlbumActionCommandFactory(Context context) {
    this.context = context;
  }

  public final ShareAlbumActionCommand create(ActivityResultStarter fragment) {
    return new ShareAlbumActionCommand(context, fragment);
  }
}
