/*
 * Dagger factory that builds a new DialNumberSearcher on each get, taking the lookup and task
 * runner from their providers at that moment, so no searcher or its debounce state is shared
 * between callers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DialNumberSearcherFactory implements Factory<DialNumberSearcher> {
  private final Provider<OptionalLookup> searcherProvider;
  private final Provider<TaskRunner> executorProvider;

  public DialNumberSearcherFactory(
      Provider<OptionalLookup> searcherProvider, Provider<TaskRunner> executorProvider) {
    this.searcherProvider = searcherProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final DialNumberSearcher get() {
    return new DialNumberSearcher(searcherProvider.get(), executorProvider.get());
  }
}
