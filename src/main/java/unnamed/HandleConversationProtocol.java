package unnamed;

/** Opens the conversations a page's chat url names: the list, or one conversation. */
public interface HandleConversationProtocol {
    void openConversations();

    void openConversation(String conversationId);
}
