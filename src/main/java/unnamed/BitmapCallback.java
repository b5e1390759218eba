/*
 * Callback pair: one method receives a ready bitmap, the other a dismissal.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
  void onDismissed();
  void onBitmapReady(Bitmap bitmap);
}
