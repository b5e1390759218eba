package unnamed;

/**
 * A conversation looked up by its jid (DeleteGroupHandler, the session's deleted group). This only
 * carries the repository, exposed as a public final field.
 */
public final class GetConversationByJid {
    public final ConversationsRepository conversationsRepository;

    public GetConversationByJid(ConversationsRepository conversationsRepository) {
        this.conversationsRepository = conversationsRepository;
    }
}
