/*
 * Holds an in-memory list of pending tasks and refreshes it from two sources: tasks resolved
 * locally by type, and task names returned by the API. loadPendingTasks runs shouldRefresh on the
 * job runner. When a refresh is due, syncWithApi runs the local lookup and the API call together
 * through the DeferredManager and replaces the list with their merged results; otherwise it
 * resolves with the current list. Failures at each step are recovered into resolved values (the
 * current list or an empty list). toTaskList stores the next refresh time, and removeTask lets a
 * trigger drop tasks of one type from the list.
 */
package unnamed;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PendingTasksManager {
    /**
     * Reassigned to a new list by removeTask and mergeResults rather than changed in place, so a
     * list already handed to callers keeps its old contents.
     */
    private List<PendingTask> tasks = new ArrayList<>();
    /**
     * The types resolved by getLocalTasks; while the list holds fewer tasks than this,
     * shouldRefresh asks for a refresh.
     */
    private final List<TaskType> taskTypes = new ArrayList<>();
    private final TaskLookup lookup;
    private final Clock timeProvider;
    private final PendingTasksApi api;
    private final TimestampStore refreshStore;
    private final TaskRunner jobRunner;
    private final DeferredFactory deferredFactory;
    private final DeferredManager deferredManager;
    /** The load under way: its refresh time is stored before its tasks, so a load asked for meanwhile waits for it. */
    private Promise<List<PendingTask>, Void, Void> loading;

    public PendingTasksManager(
            TaskLookup taskLookup,
            Clock clock,
            PendingTasksApi apiClient,
            TimestampStore refreshIntervalStore,
            TaskRunner jobRunner,
            DeferredFactory deferredFactory,
            DeferredManager deferredManager
    ) {
        lookup = taskLookup;
        timeProvider = clock;
        api = apiClient;
        refreshStore = refreshIntervalStore;
        this.jobRunner = jobRunner;
        this.deferredFactory = deferredFactory;
        this.deferredManager = deferredManager;
    }

    /**
     * Synchronized together with the pending check so that concurrent callers share one load under
     * way; once that load has settled, the next call starts a new one.
     */
    public final synchronized Promise<List<PendingTask>, Void, Void> loadPendingTasks() {
        if (loading != null && loading.isPending()) {
            return loading;
        }
        PendingTasksManager self = this;
        // The refresh decision runs on the job runner, not on the calling thread.
        Promise check = jobRunner.postCallableLegacy(self::shouldRefresh, JobConfig.DEFAULT);
        DeferredPipeHandler pipe = refresh -> syncWithApi((Boolean) refresh);
        // A successful decision goes on to syncWithApi; a failed decision goes to onLoadError,
        // which resolves with the current list.
        return loading = check.pipeOrFail(
                pipe,
                (DeferredRecoverHandler) e -> onLoadError((Throwable) e)
        );
    }

    private Promise syncWithApi(Boolean shouldRefresh) {
        if (shouldRefresh) {
            PendingTasksManager self = this;
            // A failure in the local lookup becomes an empty list, so the combined wait still
            // reaches mergeResults with the API tasks.
            Promise local = jobRunner
                    .postCallableLegacy(() -> self.getLocalTasks(), JobConfig.DEFAULT)
                    .pipeOrFail(null, (DeferredRecoverHandler) e -> ignoreError((Throwable) e));
            // Waits for both the local and the API promise. Each side recovers its own errors into
            // an empty list, so the success handler normally receives two lists.
            return deferredManager.when(local,
                    api.fetchPendingTasks()
                            .then((DeferredChainHandler) response -> self.toTaskList((PendingTasksResponse) response))
                            .pipeOrFail(
                                    null,
                                    (DeferredRecoverHandler) e -> self.onApiError((PendingTasksApiClientException) e)
                            )
            )
                    .thenOrFailOrProgress(
                            (DeferredChainHandler) results -> self.mergeResults((MultipleResults) results),
                            (DeferredRejectHandler) failureResult -> PendingTasksManager.toVoidResult((MultipleFailure) failureResult),
                            (ProgressFilter) resultValue -> PendingTasksManager.toVoid((MultipleProgress) resultValue));
        } else {
            // No refresh is due, so the current list is returned as an already resolved promise.
            return emptyResult();
        }
    }

    /**
     * The error is discarded, and callers get the current list.
     */
    private Promise onLoadError(Throwable th) {
        return emptyResult();
    }

    /**
     * Removes every task of that type, for example cache [A, B, A] with A removed gives [B]. No
     * reload happens here; shrinking the list can make the next shouldRefresh return true.
     */
    public final void removeTask(TaskType taskType) {
        tasks = Stream.of(tasks)
                .filter(task -> isDifferentType(taskType, task))
                .collect(Collectors.toList());
    }

    private static boolean isDifferentType(TaskType taskType, PendingTask task) {
        return !taskType.equals(task.getTaskType());
    }

    /**
     * Resolves immediately with the current list object, not a copy.
     */
    private Promise<List<PendingTask>, Void, Void> emptyResult() {
        ResolvableDeferred defer = deferredFactory.create();
        defer.resolve(tasks);
        return defer;
    }

    /**
     * Builds a new cache list, appending each result's list in the order the results arrive.
     */
    private List mergeResults(MultipleResults results) {
        // A fresh list is filled and then swapped in, so the old list is never modified during the
        // merge.
        List<PendingTask> merged = new ArrayList<>();
        for (MultipleResults.OneResult result : results) {
            merged.addAll((Collection) result.result);
        }
        tasks = merged;
        return tasks;
    }

    private Boolean shouldRefresh() {
        // Refreshes when the cache is smaller than taskTypes, when no timestamp is stored (read as
        // 0), or when the current time has reached the timestamp. With a full cache and timestamp
        // 1000, time 999 gives false and time 1000 gives true.
        return tasks.size() < taskTypes.size() || !(refreshStore.isTimestampSet() && System.currentTimeMillis() < refreshStore.getTimestamp());
    }

    private List getLocalTasks() {
        PendingTasksManager self = this;
        return Stream.of(taskTypes).map(type -> self.resolveTask(type)).collect(Collectors.toList());
    }

    private PendingTask resolveTask(TaskType taskType) {
        // The annimon Optional.get throws NoSuchElementException when no task is registered for
        // the type.
        return (PendingTask) lookup.findByType(taskType).get();
    }

    private List toTaskList(PendingTasksResponse pendingTasksResponse) {
        List tasks2 = new ArrayList();
        Logger.i("PendingTasks", "FROM API: Pending tasks list " + pendingTasksResponse.pendingTasks);
        Logger.i("PendingTasks", "FROM API: Refresh interval " + pendingTasksResponse.refreshIntervalMinutes + " minutes");
        int refreshIntervalMinutes = pendingTasksResponse.refreshIntervalMinutes;
        // With 30 minutes, this gives now + 30·60·1000 = now + 1,800,000 ms. With the default of
        // 0, the timestamp equals now, so the next check refreshes again. minutes·60 is computed
        // in int before it is widened to long.
        long timestamp = System.currentTimeMillis() + refreshIntervalMinutes * 60 * 1000L;
        // The time is stored on every successful API reply, before names are resolved and even if
        // none of them match.
        refreshStore.setTimestamp(timestamp);
        Iterator it = pendingTasksResponse.pendingTasks.iterator();
        while (it.hasNext()) {
            // Names that the lookup cannot resolve are skipped; the resolved tasks keep the API's
            // order.
            Optional<PendingTask> taskHandler = lookup.findByName((String) it.next());
            if (taskHandler.isPresent()) {
                tasks2.add(taskHandler.get());
            }
        }
        return tasks2;
    }

    /**
     * An API failure is logged and becomes an empty list, so local tasks are still merged and no
     * new refresh time is stored.
     */
    private Promise onApiError(PendingTasksApiClientException ex) {
        ResolvableDeferred defer = deferredFactory.create();
        defer.resolve(new ArrayList());
        Logger.e("PendingTasks", "Exception when calling pendingTasks Api: " + ex.getLocalizedMessage());
        return defer;
    }

    /**
     * The error is dropped without logging, and the result is an empty list.
     */
    private Promise ignoreError(Throwable th) {
        ResolvableDeferred defer = deferredFactory.create();
        defer.resolve(new ArrayList());
        return defer;
    }

    private static Void toVoid(MultipleProgress resultValue) {
        return null;
    }

    private static Void toVoidResult(MultipleFailure failureResult) {
        return null;
    }
}
