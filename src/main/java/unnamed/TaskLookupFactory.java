package unnamed;

/**
 * Each get builds a new TaskLookup over the repository the provider currently returns.
 */
public final class TaskLookupFactory implements mdq<TaskLookup> {
    private final mlg<TaskRepository> repositoryProvider;

    private TaskLookupFactory(mlg<TaskRepository> provider) {
        repositoryProvider = provider;
    }

    public static TaskLookupFactory create(mlg<TaskRepository> provider) {
        return new TaskLookupFactory(provider
        );
    }

    @Override
    public final TaskLookup get() {
        mlg<TaskRepository> provider = repositoryProvider;
        return new TaskLookup(provider.get());
    }
}
