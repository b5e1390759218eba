// Stand-in for androidx.appcompat:appcompat's AppCompatTextHelper (AAR only), which the tree calls
// TextHelper (ThemedMultiAutoCompleteTextView): tints a text view's compound drawables with the tint
// lists that appcompat gives their drawables (DrawableManager), and applies the textAllCaps of the
// view's attributes and of a text appearance.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextHelper {
    private final TextView view;
    private TintInfo drawableLeftTint;
    private TintInfo drawableTopTint;
    private TintInfo drawableRightTint;
    private TintInfo drawableBottomTint;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = view.getContext();
        DrawableManager manager = DrawableManager.get();
        StyledAttributes a = StyledAttributes.obtain(context, attrs, R.styleable.TextHelper, defStyleAttr, 0);
        int appearance = a.getResourceId(R.styleable.TextHelper_android_textAppearance, -1);
        drawableLeftTint = createTintInfo(context, manager, a.getResourceId(R.styleable.TextHelper_android_drawableLeft, 0));
        drawableTopTint = createTintInfo(context, manager, a.getResourceId(R.styleable.TextHelper_android_drawableTop, 0));
        drawableRightTint = createTintInfo(context, manager, a.getResourceId(R.styleable.TextHelper_android_drawableRight, 0));
        drawableBottomTint = createTintInfo(context, manager, a.getResourceId(R.styleable.TextHelper_android_drawableBottom, 0));
        // The view's own textAllCaps wins over its appearance's.
        boolean hasAllCaps = a.hasValue(R.styleable.TextHelper_textAllCaps);
        boolean allCaps = a.getBoolean(R.styleable.TextHelper_textAllCaps, false);
        a.typedArray.recycle();
        if (appearance != -1) {
            onSetTextAppearance(context, appearance);
        }
        if (hasAllCaps) {
            view.setAllCaps(allCaps);
        }
    }

    public void onSetTextAppearance(Context context, int resId) {
        TypedArray appearance = context.obtainStyledAttributes(resId, R.styleable.TextHelper);
        if (appearance.hasValue(R.styleable.TextHelper_textAllCaps)) {
            view.setAllCaps(appearance.getBoolean(R.styleable.TextHelper_textAllCaps, false));
        }
        appearance.recycle();
    }

    public void applyCompoundDrawablesTints() {
        if (drawableLeftTint != null || drawableTopTint != null || drawableRightTint != null || drawableBottomTint != null) {
            Drawable[] drawables = view.getCompoundDrawables();
            applyTint(drawables[0], drawableLeftTint);
            applyTint(drawables[1], drawableTopTint);
            applyTint(drawables[2], drawableRightTint);
            applyTint(drawables[3], drawableBottomTint);
        }
    }

    private void applyTint(Drawable drawable, TintInfo tint) {
        if (drawable != null && tint != null) {
            DrawableManager.applyTint(drawable, tint, view.getDrawableState());
        }
    }

    private static TintInfo createTintInfo(Context context, DrawableManager manager, int drawableId) {
        ColorStateList tintList = drawableId != 0 ? manager.getTintList(context, drawableId) : null;
        if (tintList == null) {
            return null;
        }
        TintInfo tint = new TintInfo();
        tint.tintList = tintList;
        tint.hasTintList = true;
        return tint;
    }
}
