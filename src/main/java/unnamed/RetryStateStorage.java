/*
 * Stores a RetryState's flag, count and user id under three keys of a KeyValueStorage and restores
 * them. Missing keys fall back to defaults, so load always returns a filled state. All three
 * methods lock the instance.
 */
package unnamed;

public final class RetryStateStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final KeyValueStorage preferenceStore;

  public RetryStateStorage(
    DeferredFactory deferredFactory, TaskRunner jobExecutor, KeyValueStorage preferenceStore) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.preferenceStore = preferenceStore;
  }

  public synchronized void save(RetryState state) {
    preferenceStore.putBoolean(PreferenceKeys.isNewUser, state.active);
    preferenceStore.putInt(PreferenceKeys.hoursBetweenNfe, state.count);
    // state.userId is passed as it is, null included.
    preferenceStore.putString(PreferenceKeys.userIdNfe, state.userId);
  }

  public synchronized RetryState load() {
    RetryState state = new RetryState();
    state.active = preferenceStore.getBoolean(PreferenceKeys.isNewUser, false);
    // A missing count falls back to RetryState.DEFAULT_COUNT and a missing flag to false.
    state.count = preferenceStore.getInt(PreferenceKeys.hoursBetweenNfe, RetryState.DEFAULT_COUNT);
    String userId = preferenceStore.getString(PreferenceKeys.userIdNfe);
    // A missing userId becomes "", so load never returns a null userId.
    state.userId = userId != null ? userId : "";
    return state;
  }

  public synchronized void clear() {
    preferenceStore.remove(PreferenceKeys.isNewUser);
    preferenceStore.remove(PreferenceKeys.hoursBetweenNfe);
    preferenceStore.remove(PreferenceKeys.userIdNfe);
  }
}
