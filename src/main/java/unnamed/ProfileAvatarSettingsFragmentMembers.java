/*
 * Static setters that put each dependency into the matching protected field of a
 * ProfileAvatarSettingsFragment. They do no checks, so a null argument is stored as it is. Each
 * setter must run before the fragment uses its field, for example analytics before
 * onRequestPermissionsResult or cameraOutput before onActivityResult. The fields inherited from
 * SwitcherListFragment are set through SwitcherListFragmentMembers.
 */
package unnamed;

import com.elrefen.logging.session.ElrefenSessionTracker;

public final class ProfileAvatarSettingsFragmentMembers {

  /**
   * Needed by onActivityResult, which ends the external activity on each OK camera or gallery
   * result.
   */
  public static void injectSessionTracker(ProfileAvatarSettingsFragment instance,
      ElrefenSessionTracker sessionTracker) {
    instance.sessionTracker = sessionTracker;
  }

  public static void injectCameraOutput(ProfileAvatarSettingsFragment instance,
      PictureRequest cameraOutput) {
    instance.cameraOutput = cameraOutput;
  }

  public static void injectCameraPermissionRequester(ProfileAvatarSettingsFragment instance,
      CameraPermissionFlowCreator cameraPermissionRequester) {
    instance.cameraPermissionRequester = cameraPermissionRequester;
  }

  public static void injectCameraPermissionChecker(ProfileAvatarSettingsFragment instance,
      CameraPermissionRequest cameraPermissionChecker) {
    instance.cameraPermissionChecker = cameraPermissionChecker;
  }

  public static void injectGalleryPermissionChecker(ProfileAvatarSettingsFragment instance,
      GalleryPermissionRequest galleryPermissionChecker) {
    instance.galleryPermissionChecker = galleryPermissionChecker;
  }

  public static void injectGalleryLauncher(ProfileAvatarSettingsFragment instance,
      GalleryPermissionHandlerFactory galleryLauncher) {
    instance.galleryLauncher = galleryLauncher;
  }

  public static void injectAvatarViewModel(ProfileAvatarSettingsFragment instance,
      AvatarPresenter avatarViewModel) {
    instance.avatarViewModel = avatarViewModel;
  }

  public static void injectAnalytics(ProfileAvatarSettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
