/*
 * Bundles the deferred factory, job runner and primary SharedPreferences that FlagStorageImpl
 * reads directly when it builds its SharedPreferencesKeyValueStorage; the fields are
 * package-private for that access.
 */
package unnamed;

import android.content.SharedPreferences;

final class StorageDependencies {
  final DeferredFactory deferredFactory;
  final TaskRunner jobDispatcher;
  final SharedPreferences primaryPreferences;
  private final SharedPreferences secondaryPreferences;

  public StorageDependencies(DeferredFactory deferredFactory, TaskRunner jobDispatcher,
                             SharedPreferences primaryPreferences, SharedPreferences secondaryPreferences) {
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
    this.primaryPreferences = primaryPreferences;
    this.secondaryPreferences = secondaryPreferences;
  }
}
