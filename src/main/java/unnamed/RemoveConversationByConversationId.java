/*
 * Only keeps the ConversationsRepository passed in at construction, exposed as a public final
 * field.
 */
package unnamed;

public final class RemoveConversationByConversationId {
    public final ConversationsRepository conversationsRepository;
    
    public RemoveConversationByConversationId(ConversationsRepository conversationsRepository) {
        this.conversationsRepository = conversationsRepository;
    }
}
