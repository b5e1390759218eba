package unnamed;

import android.graphics.Bitmap;

/**
 * A change that the image loader makes to a loaded bitmap (a crop, a badge, rounded corners)
 * (com.elrefen.common.imageloader.interfaces.Transformation in the Kotlin metadata); the key tells
 * transformations apart in the loader's cache.
 */
public interface ImageTransformation {
    String key();

    Bitmap transform(BitmapPool pool, Bitmap source, int targetWidth, int targetHeight);
}
