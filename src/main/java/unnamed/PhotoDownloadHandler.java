/*
 * Fetches a photo by URL as a bitmap, saves it, and tells the user how it went. downloadPhoto asks
 * the ImageLoader for the bitmap and routes it into bitmapCallback. Once the image is ready, that
 * callback saves it under a timestamped .jpg name and shows one of two toasts depending on the
 * boolean the save reports. A load failure shows an error toast or logs a warning. The public
 * fragment field must be set before downloadPhoto, since every callback path dereferences it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.elrefen.commons.log.Logger;
import com.elrefen.ui.feedback.FeedbackProvider;

public final class PhotoDownloadHandler {
  final FeedbackProvider feedbackProvider;
  final ImageUtils bitmapSaver;
  public final MediaStore mediaStore;
  public final DialogFactory mediaFetcher;
  private final ImageLoader imageLoader;
  public BaseFragment fragment;
  private final ImageTarget bitmapCallback = new ImageTarget() {
    @Override
    public final void onResourceReady(Bitmap bitmap) {
      // Saving is skipped when the fragment is detached or has no activity, because the file name
      // is built from the fragment's string resources.
      if (!PhotoDownloadHandler.this.fragment.isDetached() && (BaseActivity) PhotoDownloadHandler.this.fragment.getActivity() != null) {
        // Example: a resource string "My Photos" and a clock value of 1700000000000 give
        // My_Photos_1700000000000.jpg. Every space becomes an underscore.
        bitmapSaver.saveImageAsync(
            fragment.getString(2131821453).replace(" ", "_") + "_" + System
                .currentTimeMillis() + ".jpg", bitmap).onDone(new DeferredCallbacks.ContextCallback(fragment.getContext()) {
          @Override
          public final void onResult(Object obj) {
            // A true result shows the success toast. A false result is logged as an uncached photo
            // and shows a different toast.
            if (((Boolean) obj).booleanValue()) {
              feedbackProvider
                .toastWithResId(2131821197, 1)
                .show();
            } else {
              Logger.e("DownloadPhotoHandler", "Photo requested for storage is not cached");
              feedbackProvider
                .toastWithResId(2131821198, 1)
                .show();
            }
          }
        });
      }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
      // A failed load shows a toast only while the fragment is still added; otherwise it is only
      // logged as a warning.
      if (fragment.isAdded()) {
        feedbackProvider
          .toastWithResId(2131822096, 1)
          .show();
      } else {
        Logger.w("DownloadPhotoHandler", "Error loading bitmap");
      }
    }
  };

  public PhotoDownloadHandler(MediaStore api, DialogFactory disk, FeedbackProvider feedback, ImageLoader loader, ImageUtils saver) {
    this.mediaStore = api;
    this.mediaFetcher = disk;
    this.feedbackProvider = feedback;
    this.imageLoader = loader;
    this.bitmapSaver = saver;
  }

  public final void downloadPhoto(String url) {
    // Every call reuses the one bitmapCallback, so each result reaches whatever fragment the field
    // holds when it arrives.
    this.imageLoader.loadBitmap(url).into(this.bitmapCallback);
  }
}
