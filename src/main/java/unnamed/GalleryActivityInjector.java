/*
 * Static helpers that each assign one dependency to a field of a GalleryActivity instance,
 * replacing any earlier value; they must run before the activity reads those fields.
 */
package unnamed;

import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.statistics.analytics.GalleryAnalyticsTracker;

public final class GalleryActivityInjector {
  public static void injectPresenter(GalleryActivity instance, MenuItemStateRegistry presenter) {
    instance.actionBarHelper = presenter;
  }

  public static void injectImageLoader(GalleryActivity instance,
      CameraPermissionFlowCreator cameraPermissionFlowCreator) {
    instance.requestFactory = cameraPermissionFlowCreator;
  }

  public static void injectAnalytics(GalleryActivity instance,
      GalleryAnalyticsTracker analyticsTracker) {
    instance.galleryAnalyticsTracker = analyticsTracker;
  }
}
