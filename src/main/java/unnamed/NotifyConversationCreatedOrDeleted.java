/*
 * Only stores the ChatBusDispatcher passed at construction, in a public final field.
 */
package unnamed;

public final class NotifyConversationCreatedOrDeleted {
    public final ChatBusDispatcher chatCore;
    
    public NotifyConversationCreatedOrDeleted(ChatBusDispatcher chatCore) {
        this.chatCore = chatCore;
    }
}
