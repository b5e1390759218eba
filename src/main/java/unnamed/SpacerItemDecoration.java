package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves a blank space of the given height above a list's first item. */
public class SpacerItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;

    public SpacerItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? height : 0, 0, 0);
    }
}
