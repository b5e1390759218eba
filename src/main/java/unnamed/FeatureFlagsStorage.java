/*
 * Stores the two booleans of a BooleanPair under two keys of a KeyValueStorage and reads them
 * back. Each write goes straight to the storage one key at a time, with no batching editor.
 * loadAsync runs readFlags as a job on jobExecutor and turns any failure into
 * ConfigNotAvailableException. setSecondFlagAsync writes on the caller's thread before it returns
 * a Promise.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class FeatureFlagsStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final KeyValueStorage preferenceStore;

  public FeatureFlagsStorage(
      DeferredFactory deferredFactory, TaskRunner jobExecutor, KeyValueStorage preferenceStore) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.preferenceStore = preferenceStore;
  }

  /**
   * first is stored under verificationEnabled and second under phoneVerificationMandatory, the
   * same mapping readFlags uses.
   */
  public synchronized void save(BooleanPair state) {
    preferenceStore.putBoolean(PreferenceKeys.verificationEnabled, state.first);
    preferenceStore.putBoolean(PreferenceKeys.phoneVerificationMandatory, state.second);
  }

  public Promise<BooleanPair, ConfigNotAvailableException, Void> loadAsync() {
    return jobExecutor.postCallableLegacy(this::readFlags, JobConfig.WRITE)
        .pipeFail(FeatureFlagsStorage::toConfigNotAvailable);
  }

  private static ConfigNotAvailableException toConfigNotAvailable(Throwable throwable) {
    return new ConfigNotAvailableException();
  }

  public synchronized BooleanPair readFlags() {
    // A key that was never saved, or was cleared, reads as false.
    boolean enabled = preferenceStore.getBoolean(PreferenceKeys.verificationEnabled, false);
    boolean mandatory = preferenceStore.getBoolean(PreferenceKeys.phoneVerificationMandatory, false);
    return new BooleanPair(enabled, mandatory);
  }

  public Promise<Void, Void, Void> setSecondFlagAsync(boolean mandatory) {
    // The write is finished before the Promise from resolvedWith(null) is created.
    writeSecondFlag(mandatory);
    return deferredFactory.resolvedWith(null);
  }

  synchronized private void writeSecondFlag(boolean mandatory) {
    preferenceStore.putBoolean(PreferenceKeys.phoneVerificationMandatory, mandatory);
  }

  public synchronized void clear() {
    preferenceStore.remove(PreferenceKeys.verificationEnabled);
    preferenceStore.remove(PreferenceKeys.phoneVerificationMandatory);
  }
}
