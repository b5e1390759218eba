/*
 * Shapes a bitmap into a rounded photo bubble with an outline, for an image pipeline that pools
 * bitmaps and caches results by key. transform draws an opaque rounded mask, paints the source
 * only inside it with SRC_IN, then strokes the edge in a resource color. openBottom squares the
 * lower corners and leaves the bottom edge without a stroke. The dimensions and color are read
 * from resources on each call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public final class PhotoBubbleTransformation implements ImageTransformation {

  private final Resources resources;
  private final int roundSizeRes;
  private final int strokeColorRes;
  private final int strokeSizeRes;
  private final String key;
  private final boolean openBottom;

  public PhotoBubbleTransformation(Context context, int strokeSizeRes, boolean openBottom) {
    resources = context.getResources();
    // The corner radius and stroke color come from fixed resources; only the stroke width resource
    // and openBottom vary per instance.
    roundSizeRes = 2131165604;
    strokeColorRes = 2131099710;
    this.strokeSizeRes = strokeSizeRes;
    // The cache key is built from the resource ids and the open-bottom flag.
    key = "PhotoBubbleTransformation{roundSizeRes=" + roundSizeRes + ", strokeColorRes="
        + strokeColorRes + ", strokeSizeRes=" + strokeSizeRes + ", openBottom=" + openBottom + "}";
    this.openBottom = openBottom;
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    float roundSize = resources.getDimension(roundSizeRes);
    float strokeSize = resources.getDimension(strokeSizeRes);
    int strokeColor = resources.getColor(strokeColorRes);
    int width = toTransform.getWidth();
    int height = toTransform.getHeight();
    // The output keeps the source's size. A pooled ARGB_8888 bitmap is reused when available;
    // otherwise a new one is allocated.
    Bitmap resizedBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
    if (resizedBitmap == null) {
      resizedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    Rect rect = new Rect(0, 0, width, height);
    RectF rectF = new RectF(rect);

    Paint paint = new Paint();
    Canvas canvas = new Canvas(resizedBitmap);

    paint.setAntiAlias(true);
    // The mask color only needs to be opaque; SRC_IN later keeps source pixels wherever this alpha
    // is set.
    paint.setColor(0xffffffff);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawARGB(0, 0, 0, 0);
    canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
    if(openBottom) {
      // Square off the bottom corners of the mask
      canvas.drawRect(0,height - roundSize,width,height,paint);
    }
    // SRC_IN draws the source only where the mask is opaque, clipping it to the bubble shape.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(toTransform, rect, rect, paint);
    // The paint still carries SRC_IN, so the stroke lands only on pixels that are already opaque
    // inside the shape.
    paint.setColor(strokeColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeSize);
    if(openBottom) {
      // Stroke only the left, top and right edges
      Path path = new Path();
      // The corner radius is roundSize plus strokeSize; for example, 16 and 2 give 18. The path
      // runs up the left edge, across the top and down the right edge, so the bottom stays open.
      CornerPathEffect cornerPathEffect = new CornerPathEffect(roundSize+strokeSize);
      path.moveTo(0, height);
      path.lineTo(0, 0);
      path.lineTo(width, 0);
      path.lineTo(width, height);
      paint.setPathEffect(cornerPathEffect);
      canvas.drawPath(path,paint);
    } else {
      canvas.drawRoundRect(rectF, roundSize, roundSize, paint);
    }
    return resizedBitmap;
  }

  @Override
  public String key() {
    return key;
  }
}
