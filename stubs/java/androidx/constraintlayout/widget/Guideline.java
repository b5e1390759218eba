// Stand-in for androidx.constraintlayout:constraintlayout's Guideline (AAR only): an invisible line at
// a fixed offset or percentage of its ConstraintLayout, for other views to tie to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    private ConstraintLayout.LayoutParams params() {
        return (ConstraintLayout.LayoutParams) getLayoutParams();
    }

    public void setGuidelineBegin(int margin) {
        ConstraintLayout.LayoutParams p = params();
        p.guideBegin = margin;
        p.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        p.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(p);
    }

    public void setGuidelineEnd(int margin) {
        ConstraintLayout.LayoutParams p = params();
        p.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        p.guideEnd = margin;
        p.guidePercent = ConstraintLayout.LayoutParams.UNSET;
        setLayoutParams(p);
    }

    public void setGuidelinePercent(float ratio) {
        ConstraintLayout.LayoutParams p = params();
        p.guideBegin = ConstraintLayout.LayoutParams.UNSET;
        p.guideEnd = ConstraintLayout.LayoutParams.UNSET;
        p.guidePercent = ratio;
        setLayoutParams(p);
    }
}
