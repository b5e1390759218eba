package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

/**
 * Makes the binder that wires a screen's search menu item to its listener.
 */
public class SearchBinderFactory {

    public SearchViewBinder createBinder(MenuItem menuItem, SearchView searchView, ViewPostDebouncer debouncer, SearchViewListener listener) {
        return new SearchViewBinder(menuItem, searchView, debouncer, listener);
    }
}
