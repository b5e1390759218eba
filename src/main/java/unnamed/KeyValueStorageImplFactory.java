/*
 * Constructs SharedPreferencesKeyValueStorage from three provided collaborators, a
 * DeferredFactory, SharedPreferences and a TaskRunner, resolving all of them again on each get and
 * passing them to the constructor in that order.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

/**
 * Builds a new SharedPreferencesKeyValueStorage on every call.
 */
public final class KeyValueStorageImplFactory implements Factory<SharedPreferencesKeyValueStorage> {
  private final LegacyAndroidModule module;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<TaskRunner> taskRunnerProvider;

  /**
   * Only stores the three providers; none is called until get, so building the factory has no side
   * effects on them.
   */
  public KeyValueStorageImplFactory(
      LegacyAndroidModule module,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TaskRunner> taskRunnerProvider) {
    this.module = module;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public SharedPreferencesKeyValueStorage get() {
    // Java evaluates the arguments left to right, so the deferred factory is fetched first, then
    // the preferences, then the task runner; if one provider throws, the later ones are not asked
    // and no storage is built.
    return Preconditions.checkNotNull(
        new SharedPreferencesKeyValueStorage(deferredFactoryProvider.get(), sharedPreferencesProvider.get(), taskRunnerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
