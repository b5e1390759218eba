package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The chat search: the hits for a term, worked out off the main thread.
 */
public final class Search {
    private final SearchRepository searchRepository;

    public Search(SearchRepository searchRepository) {
        this.searchRepository = searchRepository;
    }

    public final Observable<List<SearchResult>> search(String term, boolean excludeReadOnly) {
        return searchRepository.search(term, excludeReadOnly).subscribeOn(Schedulers.io());
    }
}
