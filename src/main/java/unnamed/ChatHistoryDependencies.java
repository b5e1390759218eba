/*
 * Holds the eight collaborators of ChatHistoryPresenterImpl as public final fields, one per
 * constructor parameter and in that constructor's order. Nothing is checked for null or copied;
 * each field keeps exactly the reference it was given.
 */
package unnamed;

public final class ChatHistoryDependencies {

  public final JobEventListener chatEventBus;
  public final NoOpChatHistoryScreen noOpView;
  public final MessageLoader messagesLoader;
  public final DeferredTaskRunner conversationCache;
  public final PaginationState paginationState;
  public final UnreadMessagesChecker conversationRepository;
  public final ConversationPresentationStats statsTracker;
  public final ConversationPendingMessagesUseCase elementFactory;

  /**
   * The parameter order matches ChatHistoryPresenterImpl's constructor, so the fields can be
   * forwarded one by one without reordering. Field names don't always describe their types:
   * conversationCache is a DeferredTaskRunner.
   */
  public ChatHistoryDependencies(
      final JobEventListener chatEventBus,
      final NoOpChatHistoryScreen noOpView,
      final MessageLoader messagesLoader,
      final DeferredTaskRunner conversationCache,
      final PaginationState paginationState,
      final UnreadMessagesChecker conversationRepository,
      final ConversationPresentationStats statsTracker,
      final ConversationPendingMessagesUseCase elementFactory) {
    this.chatEventBus = chatEventBus;
    this.noOpView = noOpView;
    this.messagesLoader = messagesLoader;
    this.conversationCache = conversationCache;
    this.paginationState = paginationState;
    this.conversationRepository = conversationRepository;
    this.statsTracker = statsTracker;
    this.elementFactory = elementFactory;
  }
}
