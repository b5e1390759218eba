/*
 * Holds the dependencies every GalleryPermissionHandler shares and hands them, with a per-call
 * result starter and selection mode, to a new handler on each create(). It sits in the handler's
 * package because the handler's constructor is package-private.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;

public final class GalleryPermissionHandlerFactory {
  private final GalleryPermissionRequest permissions;
  private final ShareAlbumActionCommandFactory shareActionFactory;
  private final DialogFactory notifier;

  public GalleryPermissionHandlerFactory(GalleryPermissionRequest permissions,
      ShareAlbumActionCommandFactory shareActionFactory, DialogFactory notifier) {
    this.permissions = permissions;
    this.shareActionFactory = shareActionFactory;
    this.notifier = notifier;
  }

  public final GalleryPermissionHandler create(ActivityResultStarter fragment,
      GalleryActivity.Mode mode) {
    return new GalleryPermissionHandler(permissions, shareActionFactory, notifier, fragment, mode);
  }
}
