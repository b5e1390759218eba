/*
 * Dependency-injection factory that builds a new VerificationSessionStore on each get call,
 * joining the key-value storage and the task runner from its providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerificationSessionStoreFactory implements Factory<VerificationSessionStore> {
  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<TaskRunner> taskRunnerProvider;

  public VerificationSessionStoreFactory(Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<TaskRunner> taskRunnerProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  /**
   * Every store built here uses the same PreferenceKeys constants, so stores that share one
   * key-value storage read and write the same entries.
   */
  @Override public VerificationSessionStore get() {
    return new VerificationSessionStore(keyValueStorageProvider.get(), taskRunnerProvider.get());
  }
}
