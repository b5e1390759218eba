// Stand-in for androidx.constraintlayout:constraintlayout's ConstraintHelper (AAR only): an invisible
// view of a ConstraintLayout that refers to other children by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ConstraintHelper extends View {
    protected int[] mIds = new int[0];

    public ConstraintHelper(Context context) {
        super(context);
        setVisibility(INVISIBLE);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
        if (attrs != null) {
            String ids = null;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("constraint_referenced_ids".equals(attrs.getAttributeName(i))) {
                    ids = attrs.getAttributeValue(i);
                }
            }
            if (ids != null) {
                setIds(context, ids);
            }
        }
    }

    private void setIds(Context context, String ids) {
        String[] names = ids.split(",");
        int[] out = new int[names.length];
        int n = 0;
        for (String name : names) {
            int id = context.getResources().getIdentifier(name.trim(), "id", context.getPackageName());
            if (id != 0) {
                out[n++] = id;
            }
        }
        mIds = java.util.Arrays.copyOf(out, n);
    }

    public int[] getReferencedIds() {
        return java.util.Arrays.copyOf(mIds, mIds.length);
    }

    public void setReferencedIds(int[] ids) {
        mIds = ids == null ? new int[0] : java.util.Arrays.copyOf(ids, ids.length);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
