/*
 * Dagger factory that builds a TaskLookup from a TaskRepository provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskLookupFactory implements Factory<TaskLookup> {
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
        // Returns a new lookup on each call, wrapping whatever repository the provider supplies.
        return new TaskLookup(provider.get());
    }
}
