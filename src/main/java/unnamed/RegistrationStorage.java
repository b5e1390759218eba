/*
 * Persists push registration state as two key-value entries, a registered flag and a token. Every
 * method is synchronized on the instance, so one call on the same storage never sees another
 * call's two writes half done. Loading builds a new state object each time, so changes to a loaded
 * state are kept only after it is passed back to save.
 */
package unnamed;

public final class RegistrationStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner preferencesFactory;
  private final KeyValueStorage preferences;

  public RegistrationStorage(
      DeferredFactory deferredFactory,
      TaskRunner preferencesFactory,
      KeyValueStorage preferences) {
    this.deferredFactory = deferredFactory;
    this.preferencesFactory = preferencesFactory;
    this.preferences = preferences;
  }

  public synchronized void save(RegistrationState state) {
    preferences.putBoolean(PreferenceKeys.pushRegistered, state.registered);
    // An empty token is passed to the store as null.
    preferences.putString(PreferenceKeys.pushToken, state.token.orElse(null));
  }

  public synchronized RegistrationState load() {
    RegistrationState state = new RegistrationState();
    state.registered = preferences.getBoolean(PreferenceKeys.pushRegistered, false);
    // A missing token leaves the loaded state's token empty, and the registered flag reads as
    // false when it was never saved.
    String token = preferences.getString(PreferenceKeys.pushToken);
    if (token != null) {
      state.setToken(token);
    }
    return state;
  }

  /**
   * Marks the state as registered and stores the token under one lock, without building a state
   * object.
   */
  public synchronized void setRegisteredToken(String token) {
    preferences.putBoolean(PreferenceKeys.pushRegistered, true);
    preferences.putString(PreferenceKeys.pushToken, token);
  }

  public synchronized void clear() {
    preferences.remove(PreferenceKeys.pushRegistered);
    preferences.remove(PreferenceKeys.pushToken);
  }

  public synchronized void reset() {
    clear();
  }
}
