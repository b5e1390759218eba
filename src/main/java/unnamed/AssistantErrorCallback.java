/*
 * Receives assistant errors with a message, plain messages, progress as a float, and warnings.
 */
package unnamed;

import com.elrefen.assistant.data.model.exceptions.AssistantError;

public interface AssistantErrorCallback {
    void onError(AssistantError assistantError, String message);

    void onMessage(String message);

    void onProgress(float progress);

    void onWarning(String warning);
}
