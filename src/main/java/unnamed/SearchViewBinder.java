package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

/**
 * Joins a search menu item and its SearchView to a SearchViewListener: expanding and collapsing
 * the item are passed on at once, typed terms after the debouncer's delay.
 */
public class SearchViewBinder {
    private final MenuItem menuItem;
    private final SearchView searchView;
    private final ViewPostDebouncer debouncer;
    private final SearchViewListener listener;

    public SearchViewBinder(MenuItem menuItem, SearchView searchView, ViewPostDebouncer debouncer, SearchViewListener listener) {
        this.menuItem = menuItem;
        this.searchView = searchView;
        this.debouncer = debouncer;
        this.listener = listener;
    }

    public MenuItem getSearchMenuItem() {
        return menuItem;
    }

    public boolean isSearchExpanded() {
        return menuItem.isActionViewExpanded();
    }

    public void bind() {
        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override public boolean onMenuItemActionExpand(MenuItem item) {
                listener.onSearchExpanded();
                return true;
            }

            @Override public boolean onMenuItemActionCollapse(MenuItem item) {
                listener.onSearchCollapsed();
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override public boolean onQueryTextChange(final String newText) {
                debouncer.debounce(searchView, () -> listener.onSearchTermChanged(newText));
                return true;
            }
        });
    }
}
