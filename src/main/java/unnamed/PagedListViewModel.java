/*
 * Keeps a paged list for data binding. Subclasses implement fetchPage and pass each result to
 * applyPage, or call onLoadFailed when a load fails. refresh restarts at page 0, and loadNextPage
 * moves to the next index only while more data is reported. Observable flags drive the error,
 * empty and loading-more states of the view.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

public abstract class PagedListViewModel<T> {

  protected int pageIndex = 0;
  private boolean hasMore = false;
  protected ObservableList<T> items = new ObservableArrayList<>();
  protected ObservableBoolean errorState = new ObservableBoolean();
  protected ObservableBoolean loadingMore = new ObservableBoolean();
  protected ObservableBoolean emptyState = new ObservableBoolean(false);

  public final ObservableList<T> getItems() {
    return items;
  }

  public final ObservableBoolean getErrorState() {
    return errorState;
  }

  public final ObservableBoolean getLoadingMore() {
    return loadingMore;
  }

  public final ObservableBoolean getEmptyState() {
    return emptyState;
  }

  protected final void applyPage(ItemBatch<T> page) {
    hasMore = page.hasMore;
    // An empty page sets the error flag instead of the empty flag, and the list keeps what it
    // already held.
    if (page.items.size() == 0) {
      errorState.set(true);
    } else {
      // Only page 0 replaces the list; later pages append. For example, refresh sets pageIndex to
      // 0, so its result clears old items before adding new ones.
      if (pageIndex == 0) {
        items.clear();
      }
      items.addAll(page.items);
      errorState.set(false);
      emptyState.set(false);
    }
  }

  protected final void onLoadFailed() {
    loadingMore.set(false);
    // A failure on the first page shows the empty state. A failure on a later page leaves the
    // loaded items visible.
    if (pageIndex == 0) {
      emptyState.set(true);
    }
  }

  public final void loadNextPage() {
    // Skipped while a load is flagged or when the last page reported no more. hasMore starts
    // false, so a page must be applied before this does anything.
    if (!loadingMore.get() && hasMore) {
      pageIndex++;
      fetchPage();
    }
  }

  public final void refresh() {
    pageIndex = 0;
    loadingMore.set(true);
    errorState.set(false);
    emptyState.set(false);
    fetchPage();
  }

  protected abstract void fetchPage();
}
