/*
 * Creates DeleteDatabaseTask instances for injection. The constructor is private, so factories
 * come only from create. Each get fetches a context and a database helper provider from the
 * providers at that time and builds a new task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class DeleteDatabaseTaskFactory implements Factory<DeleteDatabaseTask> {
  private final Provider<Context> contextSource;
  private final Provider<DatabaseHelperProvider> providerSource;

  private DeleteDatabaseTaskFactory(Provider<Context> contextSource,
      Provider<DatabaseHelperProvider> providerSource) {
    this.contextSource = contextSource;
    this.providerSource = providerSource;
  }

  public static DeleteDatabaseTaskFactory create(Provider<Context> contextSource,
      Provider<DatabaseHelperProvider> providerSource) {
    return new DeleteDatabaseTaskFactory(contextSource, providerSource);
  }

  @Override public final DeleteDatabaseTask get() {
    return new DeleteDatabaseTask(this.contextSource.get(), this.providerSource.get());
  }
}
