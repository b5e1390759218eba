/*
 * Dagger factory that exposes UserPreferencesMigration as the MigrationTask binding and
 * null-checks the instance before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrationTaskFactory implements Factory<MigrationTask> {
  private Provider<UserPreferencesMigration> taskProvider;

  public static MigrationTask provideMigrationTask(UserPreferencesMigration task) {
    return Preconditions.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final MigrationTask get() {
    return provideMigrationTask(taskProvider.get());
  }
}
