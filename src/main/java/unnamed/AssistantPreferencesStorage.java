/*
 * Wraps a KeyValueStorage with typed accessors for the assistant's pending request strings and its
 * saved dialog context. A null read becomes an empty Optional. Strings go through getString2,
 * putString2 and remove2, while the dialog context is stored as an object under assistantState
 * through getObject and putObject.
 */
package unnamed;

import com.annimon.stream.Optional;

public final class AssistantPreferencesStorage {
  /**
   * Public, so callers can reach the same KeyValueStorage directly, past these accessors.
   */
  public final KeyValueStorage storage;

  AssistantPreferencesStorage(KeyValueStorage storage) {
    this.storage = storage;
  }

  /**
   * Reads the key assistantPendingRequest, the same key that setConversationId writes and
   * clearConversationId removes.
   */
  public Optional<String> getConversationId() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantPendingRequest));
  }

  public Optional<String> getPendingInternalRequestValue() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantPendingInternalRequestValue));
  }

  public Optional<String> getPendingInternalRequestText() {
    return Optional.ofNullable(storage.getString2(PreferenceKeys.assistantPendingInternalRequestText));
  }

  public Optional<DialogContextHolder> getDialogContext() {
    return Optional.ofNullable(storage.getObject(PreferenceKeys.assistantState, DialogContextHolder.class));
  }

  public void setDialogContext(DialogContextHolder dialogContext) {
    storage.putObject(PreferenceKeys.assistantState, dialogContext);
  }

  public void setConversationId(String conversationId) {
    storage.putString2(PreferenceKeys.assistantPendingRequest, conversationId);
  }

  public void setPendingInternalRequestValue(String value) {
    storage.putString2(PreferenceKeys.assistantPendingInternalRequestValue, value);
  }

  public void setPendingInternalRequestText(String text) {
    storage.putString2(PreferenceKeys.assistantPendingInternalRequestText, text);
  }

  public void clearConversationId() {
    storage.remove2(PreferenceKeys.assistantPendingRequest);
  }

  /**
   * Removes four string keys, including assistantLastNotificationRequestId, which nothing else
   * here reads or writes; the dialog context under assistantState stays stored.
   */
  public void reset() {
    storage.remove2(PreferenceKeys.assistantPendingRequest);
    storage.remove2(PreferenceKeys.assistantPendingInternalRequestValue);
    storage.remove2(PreferenceKeys.assistantPendingInternalRequestText);
    storage.remove2(PreferenceKeys.assistantLastNotificationRequestId);
  }
}
