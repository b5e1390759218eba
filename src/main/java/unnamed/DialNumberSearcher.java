/*
 * Debounces dial-pad queries into contact searches and reports each outcome to the registered
 * SearchListeners. setQuery stores the text and posts runSearch 50 ms later on the executor,
 * cancelling any task it already holds. runSearch cancels the previous search promise and starts a
 * new findByKey, whose result goes to onMatch or onNoMatch. active is checked again at each of
 * these steps, so clearing it drops results that are still in flight.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

import java.util.Set;

public final class DialNumberSearcher {
  /**
   * Volatile because callers write it while the executor and promise callbacks read it.
   */
  public volatile boolean active;
  private Promise<Optional<DialSuggestion>, Exception, Void> pendingSearch;
  private Promise<Void, Throwable, Void> scheduledTask;
  private String query;
  public final Set<SearchListener> listeners = new WeakReferenceSet<>();
  private final OptionalLookup searcher;
  private final TaskRunner executor;

  public DialNumberSearcher(OptionalLookup searcher, TaskRunner executor) {
    this.searcher = searcher;
    this.executor = executor;
  }

  final void setQuery(String input) {
    this.query = input;
    // scheduledTask is cleared only by cancel, so after any post it stays non-null and every later
    // call cancels the held task before posting again.
    if (!isScheduled()) {
      schedule();
    } else {
      cancel();
      schedule();
    }
  }

  public final void cancel() {
    if (isScheduled()) {
      executor.cancel(scheduledTask);
      scheduledTask = null;
    }
  }

  private boolean isScheduled() {
    return scheduledTask != null;
  }

  private void schedule() {
    scheduledTask =
        executor.postRunnableLegacy(
            () -> runSearch(), JobConfig.SEARCH_JOB.withDelay(50L));
  }

  private void runSearch() {
    if (pendingSearch != null) {
      PromiseUtils.cancelPromise(pendingSearch);
    }
    // query is read here, when the delayed task runs, so a burst of setQuery calls searches the
    // latest text.
    if (active) {
      pendingSearch =
          searcher
              .findByKey(query)
              .onDone(
                  (PromiseHandlers.Callback<Optional<DialSuggestion>>) result -> onResults(result));
    }
  }

  private void onResults(Optional<DialSuggestion> dialSuggestion) {
    if (active) {
      dialSuggestion.ifPresent(match -> notifyMatch(match));
      dialSuggestion.executeIfAbsent(() -> notifyNoMatch());
    }
  }

  private void notifyMatch(DialSuggestion result) {
    if (active) {
      Stream.of(listeners)
          .forEach(listener -> dispatchMatch(result, listener));
    }
  }

  private static void dispatchMatch(DialSuggestion result, SearchListener listener) {
    listener.onMatch(result);
  }

  private void notifyNoMatch() {
    if (active) {
      Stream.of(listeners).forEach(SearchListener::onNoMatch);
    }
  }

  public interface SearchListener {
    void onNoMatch();

    void onMatch(DialSuggestion dialSuggestion);
  }
}
