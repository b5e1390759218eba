package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.SharedPreferences;

/**
 * Builds SharedPreferencesKeyValueStorage the same way as KeyValueStorageImplFactory, with a new instance on
 * every call.
 */
public final class LegacyAndroidModuleProvideKeyValueStorageFactory implements Factory<SharedPreferencesKeyValueStorage> {

  private final LegacyAndroidModule module;
  private final Provider<DeferredFactory> deferredFactoryProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<TaskRunner> taskRunnerProvider;

  public LegacyAndroidModuleProvideKeyValueStorageFactory(
      LegacyAndroidModule module,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TaskRunner> taskRunnerProvider) {

    this.module = module;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  /**
   * Providers resolve left to right: deferred factory, shared preferences, then task runner. A
   * null result throws NullPointerException with the message below.
   */
  @Override
  public SharedPreferencesKeyValueStorage get() {
    return Preconditions.checkNotNull(
        new SharedPreferencesKeyValueStorage(
            deferredFactoryProvider.get(),
            sharedPreferencesProvider.get(),
            taskRunnerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
