/*
 * Adds gaps between cells laid out two per row, chosen from each item's layout position, and
 * paints each item view a fixed background colour.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupPhotosSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GroupPhotosSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (position % 2 == 0) {
            rect.right = spacing;
        } else {
            rect.left = spacing;
        }
        // Example: position 3 gets left, top and bottom spacing; position 0 gets only right and
        // bottom.
        if (position >= 2) {
            rect.top = spacing;
        }
        rect.bottom = spacing;
        view.setBackgroundColor(-16777216);
    }
}
