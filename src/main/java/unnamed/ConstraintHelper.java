package unnamed;

import com.annimon.stream.function.Predicate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.solver.widgets.Helper;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

/**
 * Keeps referenced view ids in mIds, where only the first mCount slots count, and copies the matching
 * widgets into mHelperWidget in updatePreLayout.
 */
public abstract class ConstraintHelper extends View {
    private String mReferenceIds;
    protected int[] mIds = new int[32];
    protected int mCount = 0;
    protected Helper mHelperWidget = null;
    protected boolean mUseViewMeasure = false;
    protected Context myContext;

    public ConstraintHelper(Context context) {
        super(context);
        this.myContext = context;
        // With no attributes no ids are read, so ids must come from setReferencedIds or setTag.
        init(null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myContext = context;
        init(attrs);
    }

    public ConstraintHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.myContext = context;
        init(attrs);
    }

    protected void init(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only constraint_referenced_ids is read. The raw string is kept in mReferenceIds so that updatePreLayout can parse
        // it again in edit mode.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R.styleable.ConstraintLayout_Layout_constraint_referenced_ids) {
                String string = obtainStyledAttributes.getString(index);
                this.mReferenceIds = string;
                setIds(string);
            }
        }
        obtainStyledAttributes.recycle();
    }

    public int[] getReferencedIds() {
        // Returns a copy cut to the mCount ids in use, so callers cannot change the list.
        return Arrays.copyOf(this.mIds, this.mCount);
    }

    public void setReferencedIds(int[] ids) {
        // Resets the count and then appends each id. The old array is reused and overwritten.
        this.mCount = 0;
        for (int i : ids) {
            setTag(i, null);
        }
    }

    // Records the key as a referenced id; the tag value is ignored.
    @Override
    public void setTag(int key, Object tag) {
        // Doubles the array only when it is full; for example, the 33rd id grows 32 slots to 64.
        int i = this.mCount + 1;
        int[] iArr = this.mIds;
        if (i > iArr.length) {
            this.mIds = Arrays.copyOf(iArr, iArr.length * 2);
        }
        int[] iArr2 = this.mIds;
        int i2 = this.mCount;
        iArr2[i2] = key;
        this.mCount = i2 + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unless mUseViewMeasure is set, the helper takes no space in the layout.
        if (this.mUseViewMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
    }

    /**
     * Does nothing without mHelperWidget, or when the layout params are not ConstraintLayout.LayoutParams.
     */
    public final void validateParams() {
        if (this.mHelperWidget == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).widget = this.mHelperWidget;
        }
    }

    /**
     * Looks for an id first as an R.id field, then in package resources, then, in the editor only,
     * in the parent's Predicate. A result of 0 means not found; it is only logged and skipped.
     */
    private void addID(String idString) {
        int identifier;
        if (idString == null) {
            return;
        }
        if (this.myContext == null) {
            return;
        }
        String trim = idString.trim();
        try {
            identifier = R.id.class.getField(trim).getInt(null);
        } catch (Exception e) {
            identifier = 0;
        }
        if (identifier == 0) {
            identifier = this.myContext.getResources().getIdentifier(trim, "id", this.myContext.getPackageName());
        }
        if (identifier == 0 && isInEditMode() && (getParent() instanceof ConstraintLayout)) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            Object designInformation = null;
            if (parent.mDesignIds != null && parent.mDesignIds.containsKey(trim)) {
                designInformation = parent.mDesignIds.get(trim);
            }
            if (designInformation != null && (designInformation instanceof Integer)) {
                identifier = ((Integer) designInformation).intValue();
            }
        }
        if (identifier != 0) {
            setTag(identifier, null);
        } else {
            Log.w("ConstraintHelper", "Could not find id of \"" + trim + "\"");
        }
    }

    private void setIds(String idString) {
        if (idString == null) {
            return;
        }
        int i = 0;
        while (true) {
            // 44 is the comma. Each piece is trimmed in addID, so "a, b" yields a and b.
            int indexOf = idString.indexOf(44, i);
            if (indexOf == -1) {
                addID(idString.substring(i));
                return;
            } else {
                addID(idString.substring(i, indexOf));
                i = indexOf + 1;
            }
        }
    }

    public final void updatePreLayout(ConstraintLayout container) {
        // In edit mode the ids are parsed again from mReferenceIds before mHelperWidget is refilled.
        if (isInEditMode() && this.mReferenceIds != null) {
            this.mCount = 0;
            setIds(this.mReferenceIds);
        }
        if (this.mHelperWidget == null) {
            return;
        }
        // mHelperWidget is rebuilt from scratch, and ids with no matching view in the container are skipped.
        this.mHelperWidget.removeAllIds();
        for (int i = 0; i < this.mCount; i++) {
            View view = container.findViewById(this.mIds[i]);
            if (view != null) {
                this.mHelperWidget.add(container.getViewWidget(view));
            }
        }
    }
}
