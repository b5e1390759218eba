/*
 * Writes credentials to Preferences under the login, session id and session token keys in one
 * edit; CredentialsHolder reads the same keys back directly through the package-private
 * preferences field.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class CredentialsStore {
  Preferences preferences;

  public CredentialsStore(Preferences preferences) {
    this.preferences = preferences;
  }

  void saveCredentials(Credentials credentials) {
    preferences.edit()
        .putString(PreferenceKeys.login, Optional.ofNullable(credentials.user).orElse(null))
        .putString(PreferenceKeys.sessionId, Optional.ofNullable(credentials.accessToken).orElse(null))
        .putString(PreferenceKeys.sessionToken,
            Optional.ofNullable(credentials.refreshToken).orElse(null))
        .apply();
  }
}
