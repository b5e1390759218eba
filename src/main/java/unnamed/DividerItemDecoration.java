/*
 * Draws a horizontal divider along the bottom of each full-span row of a RecyclerView and reserves
 * room for it. getItemOffsets and onDrawOver both ask hasDivider, so the space added below a row
 * and the divider drawn in it agree. The last adapter item is skipped unless paintLastRow is set.
 * The values from getSpanSize and getEndSpanSize are used as pixel insets from the left and right
 * edges. The divider follows the child's translation and alpha, so it moves and fades with
 * animated rows.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Reused for every child so no Rect is allocated per draw; filled with the child's bounds
     * including decorations and margins.
     */
    private final Rect bounds = new Rect();
    private final Drawable divider;
    private final ItemLayoutResolver adapter;
    /**
     * Drawable state copied from the last view passed through getItemOffsets and applied to the
     * divider after each draw; starts empty.
     */
    private int[] drawableState = new int[0];
    private final boolean paintLastRow;

    @Deprecated
    public static final Companion companion = new Companion((byte)0);

    public DividerItemDecoration(Context context, ItemLayoutResolver adapter, boolean paintLastRow) {
        super();
        this.adapter = adapter;
        Drawable drawableCompat = context.getResources().getDrawable(R.drawable.generic_divider);
        this.divider = drawableCompat;
        this.paintLastRow = paintLastRow;
    }

    public DividerItemDecoration(final Context context, final ItemLayoutResolver itemLayoutResolver) {
        this(context, itemLayoutResolver, false);
    }

    private DividerItemDecoration(ItemLayoutResolver adapter, Drawable divider) {
        super();
        this.adapter = adapter;
        this.divider = divider;
        this.paintLastRow = false;
    }

    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        canvas.save();
        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = recyclerView.getChildAt(i);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            if (this.hasDivider(recyclerView, childAdapterPosition)) {
                recyclerView.getDecoratedBoundsWithMargins(child, this.bounds);
                // The left edge is the left padding plus the start inset for this position, and
                // the right edge mirrors it from the width minus the right padding and end inset.
                // Example: width 1080, paddings 0, insets 32 and 16 and translationX 0 give a
                // divider from 32 to 1064.
                final int n = recyclerView.getPaddingLeft() + this.adapter.getSpanSize(childAdapterPosition);
                final int n2 = n + Math.round(child.getTranslationX());
                final int n3 = recyclerView.getWidth() - recyclerView.getPaddingRight() - this.adapter.getEndSpanSize(childAdapterPosition) + Math.round(child.getTranslationX());
                // The divider ends at the bottom of the decorated bounds plus translationY and
                // spans the drawable's intrinsic height, so it fills the offset that
                // getItemOffsets reserved.
                final int n4 = this.bounds.bottom + Math.round(child.getTranslationY());
                final int n5 = n4 - this.divider.getIntrinsicHeight();
                // Child alpha 0..1 is mapped onto the drawable's 0..255 range, e.g. 0.5 becomes
                // 128.
                this.divider.setAlpha(Math.round(child.getAlpha() * 255.0f));
                this.divider.setBounds(n2, n5, n3, n4);
                this.divider.draw(canvas);
                this.divider.setState(this.drawableState);
            }
        }
        canvas.restore();
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        // Only the bottom is offset, by exactly the height the divider is drawn with.
        if (this.hasDivider(recyclerView, recyclerView.getChildAdapterPosition(view))) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        }
        else {
            rect.set(0, 0, 0, 0);
        }
        final int[] drawableState = view.getDrawableState();
        this.drawableState = drawableState;
    }

    /**
     * Position -1 (RecyclerView.NO_POSITION) and positions that are not full span never get a
     * divider. With paintLastRow false an adapter must be attached, otherwise a
     * NullPointerException is thrown.
     */
    private final boolean hasDivider(final RecyclerView recyclerView, final int n) {
        if (n != -1 && this.adapter.isFullSpan(n)) {
            if (!this.paintLastRow) {
                final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter == null) {
                    throw new NullPointerException();
                }
                if (n == adapter.getItemCount() - 1) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public DividerItemDecoration(final Context context, final ItemLayoutResolver itemLayoutResolver, final byte b) {
        this(context, itemLayoutResolver);
    }

    public DividerItemDecoration(final ItemLayoutResolver itemLayoutResolver, final Drawable drawable, final char c) {
        this(itemLayoutResolver, drawable, (byte)0);
    }

    private DividerItemDecoration(final ItemLayoutResolver itemLayoutResolver, final Drawable drawable, final byte b) {
        this(itemLayoutResolver, drawable);
    }

    static final class Companion
    {
        private Companion() {
            super();
        }

        public Companion(byte b) {
            this();
        }
    }
}
