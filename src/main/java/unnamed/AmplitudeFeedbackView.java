/*
 * Paints recording progress behind the layout's children: a bar from the left edge to
 * progressPosition and a one-dp cursor strip at its end. Callers set maximumDuration, then pass
 * elapsed milliseconds to setProgress, which updates the time label and rescales the bar to the
 * current width; onSizeChanged rescales it again when the width changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrefen.messenger.R;

import javax.inject.Inject;

public class AmplitudeFeedbackView extends InitializingRelativeLayout {

    @Inject
    public ContextUtils fileUtils;

    @Inject
    public TimeFormatter timeFormatter;

    /**
     * Both start at -1, which keeps progressPosition at -1 until a caller sets them.
     */
    protected int maximumDuration, progress;
    protected TextView progressTimeView;
    protected Paint progressPaint, cursorPaint;
    protected float progressPosition;
    protected String timeFormat;
    protected ImageView cancelView;

    public void setMaximumDuration(int maximumDuration) {
        this.maximumDuration = maximumDuration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (progressTimeView != null) {
            // Integer division truncates: 59999 gives 59 and uses timeFormat, while 75000 gives 75
            // and uses the minutes-and-seconds pattern.
            int seconds = (int) (this.progress / 1000L);
            // from one minute on the time is shown as minutes and seconds
            progressTimeView.setText(seconds >= 60
                    ? TimeFormatter.formatMinutesSecondsWithPattern(this.progress, "%d m %d s")
                    : String.format(timeFormat, Integer.valueOf(seconds)));
        }
        updateProgressPosition();
    }

    public final void showCancel() {
        // cancelView is found in onFinishInflate and is null before that.
        cancelView.setVisibility(View.VISIBLE);
    }

    public final void hideCancel() {
        cancelView.setVisibility(View.GONE);
    }

    public AmplitudeFeedbackView(Context context) {
        super(context);
        readAttributes(null);
    }

    public AmplitudeFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void setupPaints(AttributeSet attrs) {
        cursorPaint = new Paint();
        progressPaint = new Paint();

        int cursorColor;
        int progressColor;
        TypedArray a = null;
        try {
            // Index 0 of the styleable is the bar color and index 1 the cursor color, each falling
            // back to a resource color when the attribute is not set.
            a = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.AmplitudeFeedbackWave,
                    0,
                    0
            );

            progressColor = a.getColor(
                    0,
                    getResources().getColor(2131099959)
            );
            cursorColor = a.getColor(
                    1,
                    getResources().getColor(2131099960)
            );
        } finally {
            if (a != null) {
                a.recycle();
            }
        }

        progressPaint.setColor(progressColor);

        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(cursorColor);
    }

    private void updateProgressPosition() {
        // Scales time to pixels: width 600, maximumDuration 60000 and progress 15000 give 600 /
        // 60000 × 15000 = 150.
        progressPosition = (maximumDuration == -1 || progress == -1)
                ? -1 : ((float) getWidth() / maximumDuration) * progress;
        postInvalidate();
    }

    public AmplitudeFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        progressTimeView = (TextView) findViewById(R.id.tv_record_progress_time);
        cancelView = (ImageView) findViewById(R.id.iv_cancel_record);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // getWidth() is 0 before the first layout, so the position must be recomputed once the
        // real width is known.
        updateProgressPosition();
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Drawing the bar before super.dispatchDraw keeps the children, such as the time label, on
        // top of it.
        Canvas superCanvas = drawProgress(canvas);
        super.dispatchDraw(superCanvas);
    }

    private void readAttributes(AttributeSet attrs) {
        // A ViewGroup defaults to not drawing itself, and this turns that off.
        setWillNotDraw(false);

        maximumDuration = -1;
        progress = -1;
        timeFormat = getContext().getString(2131820831);
        progressPosition = -1;

        setupPaints(attrs);
    }

    @Override
    public void init(Context context) {
        ActivityComponents.getActivityComponent(context).inject(this);
    }

    protected Canvas drawProgress(Canvas canvas) {
        final int dividerSize = fileUtils.dpToPx(1);

        final RectF progressBar =
                new RectF(0, 1, progressPosition, getHeight());

        // The cursor covers the last dividerSize pixels up to progressPosition and starts at y 0,
        // one pixel above the bar.
        final RectF progressDivider
                = new RectF(progressPosition - dividerSize, 0, progressPosition, getHeight());

        canvas.drawRect(progressBar, progressPaint);
        canvas.drawRect(progressDivider, cursorPaint);

        return canvas;
    }

}
