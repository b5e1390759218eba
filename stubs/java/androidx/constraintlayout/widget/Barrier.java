// Stand-in for androidx.constraintlayout:constraintlayout's Barrier (AAR only): an edge at the far side
// of the views it refers to, which ConstraintLayout lets other views tie to. Its base is the tree's own
// copy of ConstraintHelper (unnamed.ConstraintHelper), which keeps the referenced ids.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ConstraintHelper;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int TOP = 2;
    public static final int RIGHT = 1;
    public static final int BOTTOM = 3;
    public static final int START = LEFT + 5;
    public static final int END = RIGHT + 5;

    private int mType = LEFT;
    private int mMargin;
    private boolean mAllowsGoneWidget = true;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("barrierDirection".equals(name)) {
                    mType = attrs.getAttributeIntValue(i, LEFT);
                } else if ("barrierAllowsGoneWidgets".equals(name)) {
                    mAllowsGoneWidget = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
        requestLayout();
    }

    public void setAllowsGoneWidget(boolean supportGone) {
        mAllowsGoneWidget = supportGone;
    }

    public boolean getAllowsGoneWidget() {
        return mAllowsGoneWidget;
    }

    public void setMargin(int margin) {
        mMargin = margin;
    }

    public int getMargin() {
        return mMargin;
    }
}
