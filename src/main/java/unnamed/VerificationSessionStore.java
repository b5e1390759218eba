/*
 * Persists the verification session (token, challenge, seed and timestamp) in key-value storage,
 * so the challenge and verify stages can share it. Writing, reading and clearing the full session
 * run as background jobs on the task runner and report back through promises. Reading the token
 * alone and writing the help URL go to storage directly.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.ChallengeSessionNotFoundException;
import com.elrefen.messenger.verifyphone.SessionTokenNotFoundException;

public final class VerificationSessionStore {
  /**
   * Package-private because PhoneVerificationRepository also uses this storage itself, to save the
   * token and read the help URL.
   */
  final KeyValueStorage keyValueStorage;
  private final TaskRunner taskRunner;

  public VerificationSessionStore(KeyValueStorage keyValueStorage,
      TaskRunner taskRunner) {
    this.keyValueStorage = keyValueStorage;
    this.taskRunner = taskRunner;
  }

  public Promise<String, SessionTokenNotFoundException, Void> getSessionToken() {
    return keyValueStorage.getStringAsync(PreferenceKeys.phoneVerificationSessionToken)
      .pipeFail(error -> toSessionTokenNotFound(error));
  }

  public Promise<Void, Throwable, Void> storeSession(final ChallengeData challengeData) {
    return taskRunner.postRunnableLegacy(() -> writeSession(challengeData), JobConfig.DEFAULT);
  }

  public Promise<ChallengeData, Throwable, Void> getChallengeSession() {
    return taskRunner.postCallableLegacy(() -> readChallengeSession(), JobConfig.DEFAULT);
  }

  public Promise<Void, Throwable, Void> clearSession() {
    return taskRunner.postRunnableLegacy(() -> clearAll(), JobConfig.DEFAULT);
  }

  public void setHelpUrl(String url) {
    keyValueStorage.putString2(PreferenceKeys.phoneVerificationHelpUrl, url);
  }

  private static SessionTokenNotFoundException toSessionTokenNotFound(ValueNotFound error) {
    return new SessionTokenNotFoundException();
  }

  private void writeSession(ChallengeData challengeData) {
    keyValueStorage.putStringAsync(PreferenceKeys.phoneVerificationSessionToken, challengeData.optionalToken.orElse(null));
    keyValueStorage.putString2(PreferenceKeys.phoneVerificationChallenge, challengeData.challenge);
    keyValueStorage.putString2(PreferenceKeys.phoneVerificationSeed, challengeData.seed);
    keyValueStorage.putLong2(PreferenceKeys.phoneVerificationTimestamp, challengeData.timestamp);
  }

  /**
   * A null token still counts as a session. The method throws only when the challenge or seed is
   * missing, or when the timestamp is the -1 default, and that throw fails the promise returned by
   * getChallengeSession.
   */
  private ChallengeData readChallengeSession() throws ChallengeSessionNotFoundException {
    String token = keyValueStorage.getString2(PreferenceKeys.phoneVerificationSessionToken);
    String challenge = keyValueStorage.getString2(PreferenceKeys.phoneVerificationChallenge);
    String seed = keyValueStorage.getString2(PreferenceKeys.phoneVerificationSeed);
    long timestamp = keyValueStorage.getLong(PreferenceKeys.phoneVerificationTimestamp, -1L);

    if (challenge == null || seed == null || timestamp == -1L) {
      throw new ChallengeSessionNotFoundException();
    }

    return new ChallengeData(token, challenge, seed, timestamp);
  }

  /**
   * Removes the four session keys but leaves the help URL in place.
   */
  private void clearAll() {
    keyValueStorage.remove2(PreferenceKeys.phoneVerificationSessionToken);
    keyValueStorage.remove2(PreferenceKeys.phoneVerificationChallenge);
    keyValueStorage.remove2(PreferenceKeys.phoneVerificationSeed);
    keyValueStorage.remove2(PreferenceKeys.phoneVerificationTimestamp);
  }
}
