/*
 * Persists the DirectLine session values in a KeyValueStorage. They are four credential strings,
 * the last request and response, a dialog context id and two request ids. Each getter wraps the
 * read in Optional.ofNullable, so a null from getString2 becomes an empty Optional.
 * clearCredentials drops only the four credential keys, reset drops all nine keys this class uses,
 * and each single-value clear drops one key. Several of these methods also write an info line
 * through Logger.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;

public final class DirectLineStorage {
  /**
   * Log tag for every Logger.i call in this class.
   */
  private static final String TAG = "DirectLineStorage";

  private final KeyValueStorage storage;

  public DirectLineStorage(KeyValueStorage storage) {
    this.storage = storage;
  }

  /**
   * Each getter and setter pair below shares one key: auth token uses assistantWatermark, user id
   * uses assistantConversationId, channel id uses assistantToken, and device id uses
   * assistantAuraId.
   */
  public Optional<String> getAuthToken() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantWatermark));
  }

  public void setAuthToken(String authToken) {
    storage.putString2(PreferenceKeys.assistantWatermark, authToken);
  }

  public Optional<String> getUserId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantConversationId));
  }

  public void setUserId(String userId) {
    storage.putString2(PreferenceKeys.assistantConversationId, userId);
  }

  public Optional<String> getChannelId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantToken));
  }

  public void setChannelId(String channelId) {
    storage.putString2(PreferenceKeys.assistantToken, channelId);
  }

  public Optional<String> getDeviceId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantAuraId));
  }

  public void setDeviceId(String deviceId) {
    storage.putString2(PreferenceKeys.assistantAuraId, deviceId);
  }

  public Optional<String> getLastRequest() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantLastRequest));
  }

  public void setLastRequest(String lastRequest) {
    storage.putString2(PreferenceKeys.assistantLastRequest, lastRequest);
  }

  /**
   * Logs the value it read, null included, before wrapping it, so every read of the last response
   * leaves a log line.
   */
  public Optional<String> getLastResponse() {
    String lastResponse = storage.getString2(PreferenceKeys.assistantLastResponse);
    Logger.i(TAG, "Get last response: " + lastResponse);
    return Optional.ofNullable(lastResponse);
  }

  public void setLastResponse(String lastResponse) {
    Logger.i(TAG, "Set last response: " + lastResponse);
    storage.putString2(PreferenceKeys.assistantLastResponse, lastResponse);
  }

  public Optional<String> getDialogContextId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantDialogContext));
  }

  public void setDialogContextId(String dialogContextId) {
    storage.putString2(PreferenceKeys.assistantDialogContext, dialogContextId);
  }

  public Optional<String> getLastRequestId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantLastRequestId));
  }

  /**
   * Only this setter, setLastResponse and setLastDiscoverabilityRequestId log the value they
   * store.
   */
  public void setLastRequestId(String lastRequestId) {
    Logger.i(TAG, "Set last request id: " + lastRequestId);
    storage.putString2(PreferenceKeys.assistantLastRequestId, lastRequestId);
  }

  public Optional<String> getLastDiscoverabilityRequestId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantLastDiscoverabilityRequestId));
  }

  public void setLastDiscoverabilityRequestId(String lastDiscoverabilityRequestId) {
    Logger.i(TAG, "Set last discoverability request id: " + lastDiscoverabilityRequestId);
    storage.putString2(PreferenceKeys.assistantLastDiscoverabilityRequestId, lastDiscoverabilityRequestId);
  }

  /**
   * Removes every key this class writes. Afterwards each getter returns an empty Optional,
   * provided getString2 yields null for a removed key.
   */
  public void reset() {
    Logger.i(TAG, "Reset storage");
    storage.remove2(PreferenceKeys.assistantWatermark);
    storage.remove2(PreferenceKeys.assistantConversationId);
    storage.remove2(PreferenceKeys.assistantToken);
    storage.remove2(PreferenceKeys.assistantAuraId);
    storage.remove2(PreferenceKeys.assistantLastRequest);
    storage.remove2(PreferenceKeys.assistantLastResponse);
    storage.remove2(PreferenceKeys.assistantDialogContext);
    storage.remove2(PreferenceKeys.assistantLastRequestId);
    storage.remove2(PreferenceKeys.assistantLastDiscoverabilityRequestId);
  }

  public void clearLastResponse() {
    Logger.i(TAG, "Reset last response");
    storage.remove2(PreferenceKeys.assistantLastResponse);
  }

  public void clearLastRequest() {
    Logger.i(TAG, "Reset last request");
    storage.remove2(PreferenceKeys.assistantLastRequest);
  }

  public void clearLastRequestId() {
    Logger.i(TAG, "Reset last request id");
    storage.remove2(PreferenceKeys.assistantLastRequestId);
  }

  public void clearLastDiscoverabilityRequestId() {
    Logger.i(TAG, "Reset last discoverability request id");
    storage.remove2(PreferenceKeys.assistantLastDiscoverabilityRequestId);
  }

  /**
   * Unlike the other single-key clears, this one writes no log line.
   */
  public void clearDialogContextId() {
    storage.remove2(PreferenceKeys.assistantDialogContext);
  }

  /**
   * Drops only the keys behind the auth token, user id, channel id and device id. It keeps the
   * last request, the last response, the dialog context id and both request ids, and writes no log
   * line.
   */
  public void clearCredentials() {
    storage.remove2(PreferenceKeys.assistantWatermark);
    storage.remove2(PreferenceKeys.assistantConversationId);
    storage.remove2(PreferenceKeys.assistantToken);
    storage.remove2(PreferenceKeys.assistantAuraId);
  }
}
