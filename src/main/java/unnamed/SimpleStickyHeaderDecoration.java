/*
 * Draws one header view above adapter position 0 and reserves space for it. getItemOffsets sets
 * that item's top offset to the header's measured height. onDrawOver draws the header into that
 * gap just above the child, so the header moves with the first item instead of staying pinned.
 * Both paths build, measure and lay out the header through the same two helpers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple header decoration which draws a header above the first item of the list.
 * The header view is created and bound anew on every offset and draw pass.
 */
public final class SimpleStickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter adapter;
    private final int position = 0;

    public SimpleStickyHeaderDecoration(final StickyHeaderAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView,
        final RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Every other item keeps the offsets set by the base class.
        if (recyclerView.getChildAdapterPosition(view) != this.position) {
            return;
        }
        if (recyclerView.getChildCount() > 0) {
            final View headerView = this.getHeaderView(recyclerView);
            SimpleStickyHeaderDecoration.measureAndLayout(headerView, recyclerView);
            rect.top = headerView.getHeight();
        }
    }

    @Override
    public void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        if (recyclerView.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            final View child = recyclerView.getChildAt(i);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            // Iteration stops at the first child past position 0; children with position -1 fall
            // through both checks.
            if (childAdapterPosition > this.position) {
                return;
            }
            if (childAdapterPosition == this.position) {
                final View headerView = this.getHeaderView(recyclerView);
                SimpleStickyHeaderDecoration.measureAndLayout(headerView, recyclerView);
                canvas.save();
                // The header was laid out at the origin, so this translation puts its bottom edge
                // on the child's top, inside the reserved offset.
                canvas.translate(0, child.getTop() - headerView.getHeight());
                headerView.draw(canvas);
                canvas.restore();
            }
        }
    }

    private View getHeaderView(final RecyclerView recyclerView) {
        final RecyclerView.ViewHolder viewHolder = this.adapter.createViewHolder(recyclerView);
        this.adapter.bindViewHolder(viewHolder);
        return viewHolder.itemView;
    }

    /**
     * Measures against the parent's exact size minus its padding, using the header's own layout
     * params or WRAP_CONTENT in both directions when it has none. It then lays the header out at
     * 0,0 because it is drawn through a canvas translation rather than attached to the parent.
     */
    private static void measureAndLayout(final View view, final ViewGroup viewGroup) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        }
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(viewGroup.getWidth(), 1073741824 /*0x40000000*/);
        final int measureSpec2 = View.MeasureSpec.makeMeasureSpec(viewGroup.getHeight(),
            1073741824 /*0x40000000*/);
        view.measure(ViewGroup.getChildMeasureSpec(measureSpec,
                viewGroup.getPaddingLeft() + viewGroup.getPaddingRight(),
                view.getLayoutParams().width),
            ViewGroup.getChildMeasureSpec(measureSpec2,
                viewGroup.getPaddingTop() + viewGroup.getPaddingBottom(),
                view.getLayoutParams().height));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
