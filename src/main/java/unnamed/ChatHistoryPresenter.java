/*
 * This is the contract a chat screen drives. Give it a conversation and a view, register it on the
 * event bus, then ask it to load pages and to render the load state.
 */
package unnamed;

public interface ChatHistoryPresenter {

  void setConversation(final ConversationWrapper conversationWrapper);

  void loadMessages();

  void attachView(ChatHistoryScreen view);

  void registerBus();

  void unregisterBus();

  void setLoading(boolean loading);

  void renderState(
      boolean hasNewMessages,
      boolean isLoadingMore,
      boolean isEmpty,
      boolean isConversationCleared,
      boolean isFirstLoad,
      int firstMessageId,
      boolean hasMoreMessages
  );

}
