package unnamed;

/**
 * Removes a conversation's notifications through the chat bus (DeleteGroupHandler posts
 * ChatEvent.RemoveChatNotification). This only carries the dispatcher, exposed as a public final
 * field.
 */
public final class RemoveConversationNotifications {
    public final ChatBusDispatcher chatCore;

    public RemoveConversationNotifications(ChatBusDispatcher chatCore) {
        this.chatCore = chatCore;
    }
}
