/*
 * Draws a countdown arc that shrinks as a time value advances. onMeasure picks a size with a
 * 63-pixel default, onSizeChanged derives a square arc box centred in the view, and onDraw strokes
 * the arc with the sweep angle that setAnimationTime stores before it requests a redraw.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrefen.messenger.R;

public final class CircleTimerView extends View {

  private RectF arcBounds;
  private float sweepAngle;
  public AnimatorSet animatorSet;
  private Paint paint;
  private int color;

  public CircleTimerView(Context context) {
    super(context);
    setColors(null);
    arcBounds = new RectF(0, 0, 0, 0);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setStrokeWidth(getResources().getDimension(2131165788));
    paint.setAntiAlias(true);
  }

  /**
   * With no attributes a fixed color resource is used; with attributes, styleable index 0 is read
   * as an integer with another color as default, and the TypedArray is recycled in finally even if
   * the read throws.
   */
  private void setColors(AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CircleTimerView, 0, 0);
      try {
        int defaultColorId = ContextCompat.getColor(getContext(), 2131100028);
        color = a.getInteger(0, defaultColorId);
      } finally {
        a.recycle();
      }
    } else {
      color = ContextCompat.getColor(getContext(), 2131099783);
    }
  }

  // Sweep shrinks from 360 to 30 degrees as time goes from 0 to 1
  private void setAnimationTime(float time) {
    // For example, time 0.5 gives 0.5 * 330 + 30 = 195 degrees; times outside 0..1 are not
    // clamped, so 1.2 gives -36.
    sweepAngle = (1.0f - time) * 330.0f + 30.0f;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setColor(color);
    boolean useCenter = true;
    // Starting at -90 (twelve o'clock) with a negative sweep draws counter-clockwise, and
    // useCenter true closes the stroked arc through the centre, giving a wedge outline.
    canvas.drawArc(arcBounds, -90.0f, -sweepAngle, useCenter, paint);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

    int width;
    int height;
    // Each axis is sized on its own: EXACTLY takes the spec size, AT_MOST caps the 63-pixel
    // default (AT_MOST 40 gives 40, AT_MOST 100 gives 63), and UNSPECIFIED uses 63.
    if (widthSpecMode == MeasureSpec.EXACTLY) {
      width = widthSpecSize;
    } else if (widthSpecMode == MeasureSpec.AT_MOST) {
      width = Math.min(63, widthSpecSize);
    } else {
      width = 63;
    }
    if (heightSpecMode == MeasureSpec.EXACTLY) {
      height = heightSpecSize;
    } else if (heightSpecMode == MeasureSpec.AT_MOST) {
      height = Math.min(63, heightSpecSize);
    } else {
      height = 63;
    }

    setMeasuredDimension(width, height);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    float strokeSize = getResources().getDimension(2131165788);
    float viewWidth = getWidth();
    float viewHeight = getHeight();
    // Arc radius is a third of the view height
    float arcHeightWidth = viewHeight / 3.0f;
    // Get the center points in the view for our bounding box
    float centerHeight = viewWidth / 2.0f;
    float centerWidth = viewHeight / 2.0f;

    // The half-side is height/3 plus the full stroke on both axes, then truncated to int; for
    // example, a 63 by 63 view with a 3-pixel stroke gives 31.5 - 21 - 3 = 7.5, so left is 7 and
    // right is (int) 55.5 = 55.
    int pointLeft = (int) (centerHeight - arcHeightWidth - strokeSize);
    int pointTop = (int) (centerWidth - arcHeightWidth - strokeSize);
    int pointRight = (int) (centerHeight + arcHeightWidth + strokeSize);
    int pointBottom = (int) (centerWidth + arcHeightWidth + strokeSize);
    arcBounds = new RectF(pointLeft, pointTop, pointRight, pointBottom);
  }
}
