package unnamed;

import javax.inject.Provider;

/**
 * Each get builds a new TaskLookup over the repository the provider currently returns.
 */
public final class TaskLookupFactory implements mdq<TaskLookup> {
    private final Provider<TaskRepository> repositoryProvider;

    private TaskLookupFactory(Provider<TaskRepository> provider) {
        repositoryProvider = provider;
    }

    public static TaskLookupFactory create(Provider<TaskRepository> provider) {
        return new TaskLookupFactory(provider
        );
    }

    @Override
    public final TaskLookup get() {
        Provider<TaskRepository> provider = repositoryProvider;
        return new TaskLookup(provider.get());
    }
}
