/*
 * Cuts the centred square of side min(width, height) from the source and paints it as an
 * anti-aliased circle through a BitmapShader. The result is a size-by-size ARGB_8888 bitmap, taken
 * from the pool when one is available.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import unnamed.BitmapPool;

public final class CircleCropTransformation implements ImageTransformation {
	@Override
	public Bitmap transform(BitmapPool pool, Bitmap source, int targetWidth, int targetHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        
        // Example: for a 400x300 source, size is 300, x is 50 and y is 0, so the shader is shifted
        // left by 50 to centre the square.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The circle's centre and radius are both half the side, so the circle touches all four
        // edges.
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        return result;
    }

    @Override
    public String key() {
        // The key is constant, so all instances share one cache entry.
        return "circle";
    }
}
