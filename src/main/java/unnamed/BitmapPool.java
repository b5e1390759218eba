package unnamed;

import android.graphics.Bitmap;

/**
 * Hands out the bitmaps that the image transformations draw into (the image loader's bitmap pool);
 * it keeps none for reuse, so each bitmap is new.
 */
public class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
