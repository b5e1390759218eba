/*
 * A RatingBar styled through ProgressBarDrawableHelper whose measured width is widened to fit one
 * tile bitmap per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class BitmapRatingBar extends RatingBar {

    private final ProgressBarDrawableHelper helper = new ProgressBarDrawableHelper(this);

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    private BitmapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper field is initialised after super returns and before this line, so it exists
        // when the style is applied.
        helper.applyStyle(attrs, defStyleAttr);
    }

    @Override protected final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap bitmap = helper.tileBitmap;
        if (bitmap != null) {
            // A 24px tile and 5 stars ask for 120px, which resolveSizeAndState fits to the spec;
            // the height from super is kept.
            int width = bitmap.getWidth() * getNumStars();
            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0),
                getMeasuredHeight());
        }
    }
}
