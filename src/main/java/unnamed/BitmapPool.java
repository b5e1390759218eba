package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmaps the image loader can hand out for reuse; null when none of that size and config is free.
 */
public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);
}
