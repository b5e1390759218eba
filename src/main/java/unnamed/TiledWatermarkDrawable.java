/*
 * Fills its bounds with a repeating watermark tile. The tile bitmap is loaded on first use into a
 * static field guarded by a read-write lock and shared by all instances, while each instance keeps
 * its own paint, so alpha and color filter apply per instance. If no tile could be loaded, draw
 * paints nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TiledWatermarkDrawable extends Drawable {
    private static volatile Bitmap tileBitmap;

    private final static ReadWriteLock lock = new ReentrantReadWriteLock();
    private final static Lock readLock = lock.readLock();
    private final static Lock writeLock = lock.writeLock();

    private final Bitmap tile;
    private final int tileHeight;

    private final Paint paint;

    public TiledWatermarkDrawable(Context context) {
        tile = loadTileBitmap(context);
        // Without a tile the height is Integer.MAX_VALUE; draw never reads it then, since it
        // checks tile first.
        tileHeight = tile != null ? tile.getHeight() : Integer.MAX_VALUE;

        paint = new Paint();
    }

    private static Bitmap loadTileBitmap(Context context) {
        try {
            // A cheap read-locked check comes first, then a recheck under the write lock, so two
            // threads racing here decode the resource only once.
            if (isTileBitmapMissing()) {
                writeLock.lock();
                try {
                    if (tileBitmap == null) {
                        Drawable drawable = DrawableManager.get().getDrawable(context, 2131231464);
                        Bitmap bitmap;
                        // A BitmapDrawable's bitmap is used directly; any other drawable is
                        // rendered once into a new ARGB_8888 bitmap at its intrinsic size.
                        if (drawable instanceof BitmapDrawable) {
                            bitmap = ((BitmapDrawable)drawable).getBitmap();
                        } else {
                            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            drawable.draw(canvas);
                        }
                        tileBitmap = bitmap;
                    }
                } finally {
                    writeLock.unlock();
                }
            }
        } catch (OutOfMemoryError e) {
        }
        // On OutOfMemoryError the field keeps its old value, so this can return null and a later
        // instance tries the load again.
        return tileBitmap;
    }

    private static boolean isTileBitmapMissing() {
        readLock.lock();
        try {
            return tileBitmap == null;
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (tile != null) {
            Rect bounds = getBounds();
            // Rows start at y = 0, and the first column is centered horizontally; bounds width 300
            // and tile width 80 give x = 110.
            int i = bounds.centerX() - (tile.getWidth() >> 1);
            int j = 0;
            drawTileRow(canvas, bounds, i, j);

            // Rows are added upward until one starts at or above bounds.top, then downward until
            // one starts at or past bounds.bottom; with tile height 100 and bounds 0..250, rows
            // start at 0, 100, 200 and 300.
            while (j > bounds.top) {
                j -= tileHeight;
                drawTileRow(canvas, bounds, i, j);
            }
            j = 0;
            while (j < bounds.bottom) {
                j +=  tileHeight;
                drawTileRow(canvas, bounds, i, j);
            }
        }
    }

    private void drawTileRow(Canvas canvas, Rect bounds, int hOffset, int vOffset) {
        canvas.drawBitmap(tile, hOffset, vOffset, paint);
        int i = hOffset;
        // Same scheme horizontally: from x = 110 in bounds 0..300 with tile width 80, tiles go at
        // 30 and -50 to the left and at 190, 270 and 350 to the right.
        while (i > bounds.left) {
            i -= tile.getWidth();
            canvas.drawBitmap(tile, i, vOffset, paint);
        }
        while (hOffset < bounds.right) {
            hOffset += tile.getWidth();
            canvas.drawBitmap(tile, hOffset, vOffset, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
