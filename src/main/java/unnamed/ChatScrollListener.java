/*
 * Listens to both RecyclerView and AbsListView and runs a load-more command when the user moves
 * toward earlier items. For RecyclerView, any onScrolled call with negative dy fires it, however
 * small the move. For AbsListView, it fires only during touch or fling scrolling, when the first
 * visible position drops. One gesture can run the command many times.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public final class ChatScrollListener extends
    RecyclerView.OnScrollListener implements AbsListView.OnScrollListener {

  /**
   * Starts at 0 and is updated on every onScroll call, so each comparison is against the previous
   * callback.
   */
  public int previousFirstVisibleItem;
  private final ActionCommand loadMoreCommand;
  private boolean isScrolling;

  public ChatScrollListener(final ActionCommand loadMoreCommand) {
    this.loadMoreCommand = loadMoreCommand;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // This RecyclerView callback uses AbsListView constants. Their values, 1 and 2, are the same
    // as RecyclerView's dragging and settling states. The flag set here is read only by the
    // AbsListView onScroll below.
    this.isScrolling = newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            || newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    final boolean reachedBoundary = dy < 0;
    if (reachedBoundary) {
      loadMoreCommand.execute();
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    isScrolling = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem,
                       int visibleItemCount, int totalItemCount) {
    // A drop from 10 to 8 while flinging fires the command. A move from 8 to 10, or any move while
    // idle, does not.
    boolean isScrollingUp = isScrolling && this.previousFirstVisibleItem > firstVisibleItem;
    if (isScrollingUp) {
      loadMoreCommand.execute();
    }
    // Updated even when nothing fires, so the next comparison starts from the current position.
    this.previousFirstVisibleItem = firstVisibleItem;
  }
}
