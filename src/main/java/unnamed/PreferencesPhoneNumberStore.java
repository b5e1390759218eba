/*
 * Keeps one phone number in key-value storage under the reCallPhoneNumber key, doing each read,
 * write and removal as a STORAGE_JOB on the task runner. load settles its own deferred from the
 * posted job. save and clear return the runner's promise, with failures routed to handlers that
 * return null.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;

public final class PreferencesPhoneNumberStore implements PhoneNumberStore {
  private final DeferredFactory deferredFactory;
  private final TaskRunner executor;
  private KeyValueStorage preferences;

  public PreferencesPhoneNumberStore(
      KeyValueStorage preferences, TaskRunner executor, DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
    this.executor = executor;
    this.preferences = preferences;
  }

  @Override
  public final Promise<String, Void, Void> load() {
    // The deferred is returned before the job runs and is settled later from the executor.
    Deferred2 deferred = this.deferredFactory.newDeferred();
    this.executor.postRunnableLegacy(
        () -> readStoredNumber(deferred), JobConfig.STORAGE_JOB);
    return deferred;
  }

  private void readStoredNumber(Deferred2 deferred) {
    String number = preferences.getString2(PreferenceKeys.reCallPhoneNumber);
    // number != null picks the outcome: a missing key gives false together with a null value.
    deferred.resolveOrReject(number != null, number, null);
  }

  @Override
  public final Promise<Void, Void, Void> save(String number) {
    return this.executor.postRunnableLegacy(
        () -> writeStoredNumber(number), JobConfig.STORAGE_JOB)
      .pipeFail(
        (DeferredRejectHandler<Throwable, Void>)
            exception -> ignoreSaveError(exception));
  }

  private void writeStoredNumber(String number) {
    preferences.putString2(PreferenceKeys.reCallPhoneNumber, number);
  }

  @Override
  public final Promise<Void, Void, Void> clear() {
    return this.executor.postRunnableLegacy(
        () -> deleteStoredNumber(), JobConfig.STORAGE_JOB)
      .pipeFail(
        (DeferredRejectHandler<Throwable, Void>)
            exception -> ignoreClearError(exception));
  }

  private void deleteStoredNumber() {
    this.preferences.remove2(PreferenceKeys.reCallPhoneNumber);
  }

  /**
   * Discards the failure and returns null; nothing is logged.
   */
  private Void ignoreClearError(Throwable exception) {
    return null;
  }

  private Void ignoreSaveError(Throwable exception) {
    return null;
  }
}
