package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives an image load's bitmap instead of a view: the placeholder first, then the bitmap or the error image. */
public interface ImageTarget {
    default void onLoadStarted(Drawable placeholder) {
    }

    default void onLoadFailed(Drawable errorDrawable) {
    }

    void onResourceReady(Bitmap bitmap);
}
