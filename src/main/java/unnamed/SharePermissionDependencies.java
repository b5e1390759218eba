/*
 * Holds the permission request and dialog factory together in final fields, so they travel as one
 * dependency.
 */
package unnamed;

public final class SharePermissionDependencies {
  public final GalleryPermissionRequest permissions;
  public final DialogFactory notifier;

  public SharePermissionDependencies(GalleryPermissionRequest permissions, DialogFactory notifier) {
    this.permissions = permissions;
    this.notifier = notifier;
  }
}
