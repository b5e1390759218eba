package unnamed;

/**
 * Is told how the user's support conversation moves on (SupportChatRepository keeps the state).
 */
public interface SupportChatPresenter {
    void refreshSupportConversationState();

    void onSupportConversationInProgress();

    void onSupportConversationWaitingForAgent();

    void onSupportConversationClosed();

    void onUpdateWaitingData(int estimatedWaitTime, int availableSlots);
}
