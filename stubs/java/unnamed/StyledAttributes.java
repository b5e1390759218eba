// Stand-in for androidx.appcompat:appcompat's TintTypedArray (AAR only), which the tree calls
// StyledAttributes (ViewBackgroundHelper, ThemedMultiAutoCompleteTextView, SeekBarHelper) and cr
// (AnchoredPopupWindow): a TypedArray of a view's styled attributes, with the reads that those make.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray typedArray;
    private final Context context;

    private StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        return typedArray.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public Drawable getDrawable(int index) {
        return typedArray.getDrawable(index);
    }

    /** The drawable at index only if it is one that DrawableManager knows (gives a tint list), else null. */
    public Drawable getDrawableIfKnown(int index) {
        int resId = typedArray.getResourceId(index, 0);
        DrawableManager manager = DrawableManager.get();
        return resId != 0 && manager.getTintList(context, resId) != null ? manager.getDrawable(context, resId) : null;
    }
}
