/*
 * Calls a load-more task from RecyclerView scroll events when the end of the list is in view or
 * the list is empty.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private final int threshold;
    private final VoidTask loadMoreCallback;

    public EndlessScrollListener(VoidTask loadMoreCallback) {
        // With a threshold of 0, loading starts only when the last item is visible.
        this.threshold = 0;
        this.loadMoreCallback = loadMoreCallback;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = 0;
        if (recyclerView.getLayoutManager().getChildCount() > 0) {
            // The cast needs a LinearLayoutManager; with no laid-out children, firstVisibleItem
            // stays 0.
            firstVisibleItem = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }

        // Example: 50 items, 10 children shown and first visible 40 gives 40 <= 40, so it loads;
        // it fires again on each later scroll event that still meets the test.
        if (totalItemCount - visibleItemCount <= firstVisibleItem + this.threshold || totalItemCount == 0) {
            this.loadMoreCallback.execute();
        }

    }
}
