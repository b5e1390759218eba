package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's direction: orientation 1 is vertical, 0 horizontal.
 */
public interface LayoutInfo {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
