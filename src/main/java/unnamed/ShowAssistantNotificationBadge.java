/*
 * Keeps an AssistantNotificationHandler in a public final field and has no methods of its own.
 */
package unnamed;

public final class ShowAssistantNotificationBadge {

    public final AssistantNotificationHandler assistantNotificationHandler;

    public ShowAssistantNotificationBadge(final AssistantNotificationHandler assistantNotificationHandler) {
        this.assistantNotificationHandler = assistantNotificationHandler;
    }

}
