package unnamed;

/**
 * The parts the assistant prefetches its data with: the assistant API, the task runner it runs on
 * and the deferreds it answers with (the assistant repository holds it).
 */
public final class PrefetchData {
    public final AssistantApiClient apiClient;
    public final TaskRunner taskRunner;
    public final DeferredFactory deferredFactory;

    public PrefetchData(AssistantApiClient apiClient, TaskRunner taskRunner, DeferredFactory deferredFactory) {
        this.apiClient = apiClient;
        this.taskRunner = taskRunner;
        this.deferredFactory = deferredFactory;
    }
}
