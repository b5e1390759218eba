package unnamed;

import android.graphics.Bitmap;

/**
 * A change the image loader applies to a loaded bitmap (crop, corners, badge ...). The key tells
 * transformations apart, so that differently transformed copies are cached apart.
 */
public interface ImageTransformation {
    Bitmap transform(BitmapPool pool, Bitmap source, int targetWidth, int targetHeight);

    String key();
}
