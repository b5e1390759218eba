/*
 * When a badge resource id is set, decodes that resource, scales the incoming bitmap to the
 * badge's exact size, and draws the badge on top of it in a bitmap taken from the pool or newly
 * made. The output takes the badge's dimensions, and targetWidth and targetHeight are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import unnamed.BitmapPool;

public final class BadgeTransformation implements ImageTransformation {

    private Context appContext;
    /**
     * -1 means no badge, and transform then returns its input unchanged.
     */
    public int badge = -1;

    public BadgeTransformation(Context context, int badgeId) {
        appContext = context.getApplicationContext();
        badge = badgeId;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap result, int targetWidth, int targetHeight) {
        if (badge != -1) {
            Bitmap badgeBitmap = BitmapFactory.decodeResource(appContext.getResources(), badge);
            badgeBitmap = badgeBitmap.copy(Bitmap.Config.ARGB_8888, true);

            Bitmap source = result;
            Bitmap.Config config = source.getConfig();
            // getConfig can return null for some bitmaps, so ARGB_8888 is used in that case.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            Bitmap scaled = Bitmap.createScaledBitmap(source, badgeBitmap.getWidth(), badgeBitmap.getHeight(), false);
            Bitmap pooledResult = pool.get(badgeBitmap.getWidth(), badgeBitmap.getHeight(), config);
            if (pooledResult == null) {
                Bitmap newBitmap = Bitmap.createBitmap(badgeBitmap.getWidth(), badgeBitmap.getHeight(), config);

                result = newBitmap;
            } else {
                result = pooledResult;
            }

            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(scaled, 0, 0, null);

            Canvas badgeCanvas = new Canvas(result);
            // Drawn after the scaled source on the same bitmap, so the badge ends up on top.
            badgeCanvas.drawBitmap(badgeBitmap, 0, 0, null);
            badgeBitmap.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        // The badge id is part of the key, so results for different badges are cached apart.
        return "Badge:1:" + badge;
    }
}
