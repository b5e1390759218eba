package unnamed;

/**
 * A support chat as the chat screen sees it: a conversation with the care team rather than with
 * one person, so it has no phone number to show.
 */
public final class NonIndividualConversation extends ConversationWrapper {

    public NonIndividualConversation(CustomerCareConversation conversation, ChatBusDispatcher eventBus, ChatSession chatSession) {
        super(conversation, eventBus, chatSession);
    }

    @Override
    public boolean isIndividual() {
        return false;
    }
}
