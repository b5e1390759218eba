/*
 * Starts a background prefetch of search results on SearchRepository and returns without waiting.
 * invoke chains three steps built from the repository: a start action, a prefetch step and a
 * filtered step. It then reports completion or failure back to the repository.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchSearchResults {
    private final SearchRepository searchRepository;

    public PrefetchSearchResults(SearchRepository searchRepository) {
        Intrinsics.checkParameterIsNotNull(searchRepository, "searchRepository");
        this.searchRepository = searchRepository;
    }

    public final void invoke(boolean excludeReadOnly) {
        SearchRepository searchRepository = this.searchRepository;
        // andThen subscribes each step only after the previous one completes, so a failure skips
        // the later steps and goes straight to PrefetchErrorConsumer. All the work runs on the io
        // scheduler.
        Disposable disposable = Completable.fromAction((Action) new SearchRepository.PrefetchStartAction(searchRepository, excludeReadOnly))
                .andThen((CompletableSource) new SearchRepository.PrefetchStepSource(searchRepository))
                .andThen((CompletableSource) new SearchRepository.PrefetchFilteredStepSource(searchRepository, excludeReadOnly))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe((Action) new SearchRepository.PrefetchDoneAction(searchRepository), (Consumer) new SearchRepository.PrefetchErrorConsumer(searchRepository));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Completable.fromAction {\u2026rsationsSearchResults) })");
        // Keeps the subscription in the repository's disposables so it can be disposed from there.
        searchRepository.disposables.add(disposable);
    }
}
