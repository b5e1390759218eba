package unnamed;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

import java.util.List;

/**
 * Assistant screen events: lifecycle, refresh, errors, notifications, responses and text.
 */
public interface AssistantViewCallback {
    void onClear();

    /** The user opened a notification; its reply follows. */
    void onNotificationOpened();

    void onRefresh();

    void onStarted();

    void onStopped();

    void showError(AssistantError assistantError);

    void showFatalError(AssistantError assistantError);

    void showNotifications(List<AssistantNotification> list);

    void showResponse(AssistantConversationResponse assistantConversationResponse);

    void showText(String text);

    /** Shows the unread counter that showText wrote. */
    void showCounter();

    /** The unread counter shows this count. */
    default void showCounter(String count) {
        showText(count);
        showCounter();
    }

    /** The unread counter goes away: no unread notification is left. */
    void hideCounter();

    /** The list has no notification left, as when an empty list loads. */
    default void showNoNotifications() {
        onRefresh();
    }

    void showThrowable(Throwable throwable);
}
