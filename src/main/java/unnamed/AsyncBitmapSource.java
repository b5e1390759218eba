/*
 * Starts loading a bitmap and returns a promise of it or an exception.
 */
package unnamed;

import android.graphics.Bitmap;

import com.elrefen.deferred.Promise;

public interface AsyncBitmapSource {
  Promise<Bitmap, Exception, Void> start();
}
