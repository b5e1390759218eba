package unnamed;

/**
 * What a screen hears from its search menu item: opened, a (debounced) new term, closed.
 */
public interface SearchViewListener {

    void onSearchExpanded();

    void onSearchTermChanged(String term);

    void onSearchCollapsed();
}
