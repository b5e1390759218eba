package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reads orientation and direction from the list's LinearLayoutManager.
 */
public final class DefaultLayoutInfo implements LayoutInfo {
    @Override
    public int getOrientation(RecyclerView recyclerView) {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
    }

    @Override
    public boolean isReverseLayout(RecyclerView recyclerView) {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).getReverseLayout();
    }
}
