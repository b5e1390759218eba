/*
 * SeekBar that also draws a tick mark drawable at every step of its range. SeekBarHelper reads the
 * tick drawable from the style attributes during construction. onDraw paints the ticks over the
 * normal bar, and the state and jump overrides keep the tick's drawable state in step with the
 * view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class ThemedSeekBar extends SeekBar {
    private final SeekBarHelper tickHelper = new SeekBarHelper(this);

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        // Uses the seekBarStyle attribute as the default style, and the same value is then passed
        // on to applyStyle.
        this(context, attrs, R.attr.seekBarStyle);
    }

    private ThemedSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tickHelper.applyStyle(attrs, defStyle);
    }

    @Override protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        SeekBarHelper helper = tickHelper;

        if (helper.tickMark == null) {
            return;
        }

        int max = helper.view.getMax();
        // A max of 0 or 1 draws no ticks.
        if (max > 1) {
            int tickMarkWidth = helper.tickMark.getIntrinsicWidth();
            int tickMarkHeight = helper.tickMark.getIntrinsicHeight();
            // A negative intrinsic size, which means the drawable has none, gives a half-size of 1
            // and so a 2-pixel box.
            int halfTickMarkWidth = (tickMarkWidth >= 0) ? tickMarkWidth / 2 : 1;
            int halfTickMarkHeight = (tickMarkHeight >= 0) ? tickMarkHeight / 2 : 1;
            helper.tickMark.setBounds(
                    -halfTickMarkWidth, -halfTickMarkHeight, halfTickMarkWidth, halfTickMarkHeight);

            float available = helper.view.getWidth() - helper.view.getPaddingLeft() - helper.view.getPaddingRight();
            // Example: a width of 220 with 10 padding on each side leaves 200. With max 4 the
            // spacing is 50, and the loop draws max + 1 = 5 ticks at 0, 50, 100, 150 and 200 from
            // the left padding, centred vertically.
            float spacing = available / max;

            int saveCount = canvas.save();
            canvas.translate(helper.view.getPaddingLeft(), helper.view.getHeight()/2);
            for (int i = 0; i <= max; i++) {
                helper.tickMark.draw(canvas);
                canvas.translate(spacing, 0);
            }

            canvas.restoreToCount(saveCount);
        }
    }

    @Override protected void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper helper = tickHelper;
        Drawable tickMark = helper.tickMark;
        if (tickMark != null && tickMark.isStateful()) {
            boolean stateChanged = tickMark.setState(helper.view.getDrawableState());
            // Redraws only when setState reports that the drawable's appearance changed.
            if (stateChanged) {
                helper.view.invalidateDrawable(tickMark);
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        SeekBarHelper helper = tickHelper;
        if (helper.tickMark != null) {
            helper.tickMark.jumpToCurrentState();
        }
    }
}
