package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntRange;

/** The adapter positions of a RecyclerView (GetVisibleViews looks each one up): none without an adapter. */
public final class RecyclerViews {
    private RecyclerViews() {
    }

    public static IntRange indices(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return new IntRange(0, (adapter == null ? 0 : adapter.getItemCount()) - 1);
    }
}
