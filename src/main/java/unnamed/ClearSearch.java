package unnamed;

/**
 * Drops what the chat search holds once a screen is done searching.
 */
public final class ClearSearch {
    private final SearchRepository searchRepository;

    public ClearSearch(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public final void invoke() {
        searchRepository.clear();
    }
}
