package unnamed;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the chat search's hits: the conversations, prefetched from their previews (read-only ones
 * left out when asked), and answers a term with those whose title or subtitle has a word starting
 * with it.
 */
public final class SearchRepository {
    static final String LOG_TAG = "SearchRepository";

    public final CompositeDisposable disposables = new CompositeDisposable();
    private final GetConversationPreviews getConversationPreviews;
    private final ConversationPreviewToSearchResultMapper conversationPreviewToSearchResultMapper;
    private volatile List<ConversationPreview> conversationPreviews = Collections.emptyList();
    private volatile List<ConversationSearchResult> conversationsSearchResults = Collections.emptyList();
    /** The excludeReadOnly the held hits were made with; null while none are. */
    private volatile Boolean prefetchedExcludingReadOnly;

    public SearchRepository(GetConversationPreviews getConversationPreviews, ConversationPreviewToSearchResultMapper conversationPreviewToSearchResultMapper) {
        this.getConversationPreviews = getConversationPreviews;
        this.conversationPreviewToSearchResultMapper = conversationPreviewToSearchResultMapper;
    }

    /** Hits for the term, all of them for an empty one; prefetches first if nothing is held for excludeReadOnly. */
    public Observable<List<SearchResult>> search(final String term, final boolean excludeReadOnly) {
        return Observable.fromCallable(() -> {
            if (!Boolean.valueOf(excludeReadOnly).equals(prefetchedExcludingReadOnly)) {
                Completable.fromAction(new PrefetchStartAction(this, excludeReadOnly))
                        .andThen(new PrefetchStepSource(this))
                        .andThen(new PrefetchFilteredStepSource(this, excludeReadOnly)).blockingAwait();
            }
            String filter = term == null ? "" : term.trim().toLowerCase();
            List<SearchResult> hits = new ArrayList<>();
            for (ConversationSearchResult result : conversationsSearchResults) {
                for (String token : result.searchTokens) {
                    String text = token.toLowerCase();
                    if (text.startsWith(filter) || text.contains(" " + filter)) {
                        hits.add(result);
                        break;
                    }
                }
            }
            return hits;
        });
    }

    /** Drops the held hits and stops a prefetch still running. */
    public void clear() {
        disposables.clear();
        prefetchedExcludingReadOnly = null;
        conversationPreviews = Collections.emptyList();
        conversationsSearchResults = Collections.emptyList();
    }

    /** The held hits are stale from here until the filtered step ends. */
    public static final class PrefetchStartAction implements Action {
        private final SearchRepository repository;

        public PrefetchStartAction(SearchRepository repository, boolean excludeReadOnly) {
            this.repository = repository;
        }

        @Override public void run() {
            repository.prefetchedExcludingReadOnly = null;
        }
    }

    /** Loads the current previews of all conversations. */
    public static final class PrefetchStepSource implements CompletableSource {
        private final SearchRepository repository;

        public PrefetchStepSource(SearchRepository repository) {
            this.repository = repository;
        }

        @Override public void subscribe(CompletableObserver observer) {
            repository.getConversationPreviews.invoke(false).firstOrError()
                    .doOnSuccess(previews -> repository.conversationPreviews = previews)
                    .ignoreElement().subscribe(observer);
        }
    }

    /** Turns the loaded previews into hits, leaving out read-only conversations when asked. */
    public static final class PrefetchFilteredStepSource implements CompletableSource {
        private final SearchRepository repository;
        private final boolean excludeReadOnly;

        public PrefetchFilteredStepSource(SearchRepository repository, boolean excludeReadOnly) {
            this.repository = repository;
            this.excludeReadOnly = excludeReadOnly;
        }

        @Override public void subscribe(CompletableObserver observer) {
            Completable.fromAction(() -> {
                List<ConversationSearchResult> results = new ArrayList<>();
                for (ConversationPreview preview : repository.conversationPreviews) {
                    if (!(excludeReadOnly && preview.isReadOnly)) {
                        results.add(repository.conversationPreviewToSearchResultMapper.map(preview));
                    }
                }
                repository.conversationsSearchResults = results;
                repository.prefetchedExcludingReadOnly = excludeReadOnly;
            }).subscribe(observer);
        }
    }

    public static final class PrefetchDoneAction implements Action {
        private final SearchRepository repository;

        public PrefetchDoneAction(SearchRepository repository) {
            this.repository = repository;
        }

        @Override public void run() {
            Log.d(LOG_TAG, "prefetched " + repository.conversationsSearchResults.size() + " conversations");
        }
    }

    /** A failed prefetch leaves nothing held, so the next search loads again. */
    public static final class PrefetchErrorConsumer implements Consumer<Throwable> {
        private final SearchRepository repository;

        public PrefetchErrorConsumer(SearchRepository repository) {
            this.repository = repository;
        }

        @Override public void accept(Throwable throwable) {
            repository.prefetchedExcludingReadOnly = null;
            Log.w(LOG_TAG, "prefetching search results failed", throwable);
        }
    }
}
