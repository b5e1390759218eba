/*
 * Makes a mutable copy of the bitmap and paints a GradientDrawable from the provider across its
 * whole area. The provider gets the width as its input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;

import unnamed.BitmapPool;

public final class GradientTransformation implements ImageTransformation {
    private final CallButtonBackground gradientProvider;

    public GradientTransformation(CallButtonBackground gradientProvider) {
        this.gradientProvider = gradientProvider;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap result, int targetWidth, int targetHeight) {
        // A null input is returned as null.
        if (result != null) {
            Bitmap tempBitmap = result.copy(result.getConfig(), true);
            GradientDrawable drawable = gradientProvider.createBackground(tempBitmap.getWidth());
            // When the provider returns null, the unchanged copy is returned.
            if (drawable != null) {
                drawable.setBounds(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight());

                Canvas canvas = new Canvas(tempBitmap);

                drawable.draw(canvas);
            }
            result = tempBitmap;
        }

        return result;
    }

    @Override
    public String key() {
        // The key does not include the provider, so every instance shares one cache key.
        return "Gradient_";
    }
}
