/*
 * Receives a retry request of a given RetryType, and messages to show.
 */
package unnamed;

import com.elrefen.assistant.ui.RetryType;

public interface AssistantRetryCallback {
    void onRetry(RetryType retryType);

    void showMessage(String message);
}
