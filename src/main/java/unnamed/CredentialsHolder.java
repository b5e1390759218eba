/*
 * Holds the user name and two tokens either in memory or in the preferences-backed store, as
 * persistenceEnabled selects. Every getter and setter goes through getCredentials and
 * setCredentials, which pick the backend from that flag. The string-store methods map user,
 * accessToken and refreshToken to last, previous and default values. enablePersistence copies the
 * in-memory credentials into the store before switching over.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class CredentialsHolder implements StringStore, CredentialsRepository {
  /**
   * Starts false, so a new holder keeps credentials in memory until enablePersistence runs.
   */
  public boolean persistenceEnabled = false;
  private final CredentialsStore store;
  public final MemoryCredentialsStore memoryHolder;

  public CredentialsHolder(CredentialsStore store, MemoryCredentialsStore memoryHolder) {
    this.store = store;
    this.memoryHolder = memoryHolder;
  }

  @Override public final void setCredentials(Credentials credentials) {
    if (persistenceEnabled) {
      store.saveCredentials(credentials);
    } else {
      memoryHolder.credentials = credentials;
    }
  }

  @Override public final Credentials getCredentials() {
    if (persistenceEnabled) {
      // Builds a fresh object from the three preference keys on each call, so changes to it are
      // not stored until setCredentials is called.
      Credentials credentials = new Credentials();
      credentials.user = store.preferences.getString(PreferenceKeys.login);
      credentials.accessToken = store.preferences.getString(PreferenceKeys.sessionId);
      credentials.refreshToken = store.preferences.getString(PreferenceKeys.sessionToken);
      return credentials;
    }
    // In memory mode the held object itself is returned, so every caller shares it.
    return memoryHolder.credentials;
  }

  @Override public final void reset() {
    memoryHolder.reset();
    if (persistenceEnabled) {
      // Saving an empty Credentials writes null under all three preference keys.
      store.saveCredentials(new Credentials());
    }
  }

  @Override public final Optional<String> getLastValue() {
    return Optional.ofNullable(getCredentials().user);
  }

  @Override public final Optional<String> getPreviousValue() {
    return Optional.ofNullable(getCredentials().accessToken);
  }

  @Override public final Optional<String> getDefaultValue() {
    return Optional.ofNullable(getCredentials().refreshToken);
  }

  @Override public final void setPreviousValue(String previousValue) {
    // Read-modify-write: the other two fields are kept from the current credentials and written
    // back together with the new value.
    Credentials credentials = getCredentials();
    credentials.accessToken = previousValue;
    setCredentials(credentials);
  }

  @Override public final void setDefaultValue(String defaultValue) {
    Credentials credentials = getCredentials();
    credentials.refreshToken = defaultValue;
    setCredentials(credentials);
  }

  @Override public final void setLastValue(String lastValue) {
    Credentials credentials = getCredentials();
    credentials.user = lastValue;
    setCredentials(credentials);
  }

  public final void enablePersistence(boolean enablePersistence) {
    if (!persistenceEnabled && enablePersistence) {
      // Move the in-memory credentials into persistent storage
      store.saveCredentials(memoryHolder.credentials);
    }
    memoryHolder.reset();
    persistenceEnabled = true;
  }
}
