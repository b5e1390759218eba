// Stand-in for androidx.cardview:cardview's CardView (AAR only): a FrameLayout with a rounded, raised
// background of the given colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    private final GradientDrawable mBackground = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setColor(0xFFFFFFFF);
        float density = context.getResources().getDisplayMetrics().density;
        mBackground.setCornerRadius(2 * density);
        setElevation(2 * density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attrId = attrs.getAttributeNameResource(i);
                if (attrId == 0 || name == null) {
                    continue;
                }
                android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
                try {
                    if ("cardBackgroundColor".equals(name)) {
                        mBackground.setColor(a.getColor(0, 0xFFFFFFFF));
                    } else if ("cardCornerRadius".equals(name)) {
                        mBackground.setCornerRadius(a.getDimension(0, 0));
                    } else if ("cardElevation".equals(name)) {
                        setElevation(a.getDimension(0, 0));
                    }
                } finally {
                    a.recycle();
                }
            }
        }
        setBackground(mBackground);
    }

    public void setCardBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        mBackground.setColor(color);
    }

    public void setRadius(float radius) {
        mBackground.setCornerRadius(radius);
    }

    public float getRadius() {
        return mBackground.getCornerRadius();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }
}
