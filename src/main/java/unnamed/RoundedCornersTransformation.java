package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import unnamed.BitmapPool;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016J(\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\n2\u0006\u0010\u000e\u001a\u00020\u00032\u0006\u0010\u000f\u001a\u00020\u0003H\u0016J$\u0010\u0010\u001a\u00020\n*\u00020\f2\u0006\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u0014H\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/elrefen/messenger/util/imageloader/transformation/RoundedCornersTransformation;", "Lcom/elrefen/common/imageloader/interfaces/Transformation;", "radius", "", "onlyTop", "", "(IZ)V", "key", "", "transform", "Landroid/graphics/Bitmap;", "pool", "Lcom/bumptech/glide/load/engine/bitmap_recycle/BitmapPool;", "source", "targetWidth", "targetHeight", "getBitmap", "width", "height", "config", "Landroid/graphics/Bitmap$Config;", "app_sampleAllsdkRelease"})
public final class RoundedCornersTransformation implements ImageTransformation {
    private final int radius;
    private final boolean onlyTop;
    private final String key;

    public RoundedCornersTransformation(int radius, boolean onlyTop) {
        this.radius = radius;
        this.onlyTop = onlyTop;
        this.key = "RoundedCornersTransformation{radius=" + this.radius + ", onlyTop=" + this.onlyTop + '}';
    }

    public RoundedCornersTransformation(int radius) {
        this(radius, false);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int targetWidth, int targetHeight) {
        Intrinsics.checkParameterIsNotNull(pool, "pool");
        Intrinsics.checkParameterIsNotNull(source, "source");
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "get(width, height, config)");
        bitmap.setHasAlpha(true);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0F, 0.0F, (float) width, (float) height);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRoundRect(rect, (float) this.radius, (float) this.radius, paint);
        if (this.onlyTop) {
            // square off the bottom corners
            canvas.drawRect(rect.left, rect.top + (float) this.radius, rect.right, rect.bottom, paint);
        }

        return bitmap;
    }

    @Override
    public String key() {
        return this.key;
    }
}
