/*
 * Loads one conversation's history page by page into a screen. The screen is held weakly, and
 * view() falls back to the no-op screen until attachView runs. Otto subscriber methods react to
 * bus events: a conversation change or an author update triggers a reload, and history clears are
 * counted down before the transcript is cleared. loadingMessages lets one page load run at a time.
 * reloadAfterLoad queues a single further load for events that arrive during a load, and
 * resetLoadingMessagesFlag starts it when the load succeeds or fails. setConversation must come
 * first; with no conversation, nothing loads and no event matches.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatHistoryPresenterImpl implements ChatHistoryPresenter {

  /**
   * Package-private. Its conversationLoadTimeTracker starts in attachView and stops when a page
   * binds or renderState runs.
   */
  final ConversationPresentationStats statsTracker;
  private final JobEventListener chatEventBus;
  private final DeferredTaskRunner conversationCache;
  private final UnreadMessagesChecker conversationRepository;
  private final ConversationPendingMessagesUseCase elementFactory;
  private final MessageLoader messagesLoader;
  private final PaginationState paginationState;
  private final ChatHistoryScreen noOpView;
  /**
   * Empty until setConversation gets a non-null wrapper. Passing null empties it again.
   */
  private Optional<ConversationWrapper> currentConversation;
  /**
   * Null until attachView. It is weak, so this reference alone does not keep the screen from being
   * garbage-collected.
   */
  private WeakReference<ChatHistoryScreen> viewRef;
  /**
   * True while a page load is in flight. The compareAndSet in loadMoreMessagesForConversation lets
   * only one caller start a load.
   */
  private AtomicBoolean loadingMessages;
  /**
   * Set to the current wrapper's number of conversation ids, and decremented by each ClearHistory
   * event. For example, with 3 ids the first two clears do nothing; the third clears the
   * transcript and sets the counter back to 3.
   */
  private AtomicInteger transcriptSizeCounter;
  /**
   * Lets renderState jump to firstMessageId on its first call only.
   */
  private AtomicBoolean firstLoad;
  /**
   * Set by an author update or a change of the conversation: a page load running then may have read the messages or
   * authors before they were stored, so the messages load again once it ends; a load that starts after it clears it.
   */
  private final AtomicBoolean reloadAfterLoad = new AtomicBoolean(false);

  /**
   * Page index passed to the loader, starting at 1. It only grows after a page binds; failures and
   * history clears leave it as is.
   */
  int currentPage = 1;

  public ChatHistoryPresenterImpl(
      JobEventListener chatEventBus,
      NoOpChatHistoryScreen noOpView,
      MessageLoader messagesLoader,
      DeferredTaskRunner conversationCache,
      PaginationState paginationState,
      UnreadMessagesChecker conversationRepository,
      ConversationPresentationStats statsTracker,
      ConversationPendingMessagesUseCase elementFactory) {
    this.chatEventBus = chatEventBus;
    this.messagesLoader = messagesLoader;
    this.paginationState = paginationState;
    this.conversationCache = conversationCache;
    this.conversationRepository = conversationRepository;
    this.statsTracker = statsTracker;
    this.elementFactory = elementFactory;
    this.currentConversation = Optional.empty();
    this.noOpView = noOpView;
    this.loadingMessages = new AtomicBoolean(false);
    this.transcriptSizeCounter = new AtomicInteger(0);
    this.firstLoad = new AtomicBoolean(true);
  }

  @Subscribe
  public final void onAvatarChangedError(ChatEvent.AvatarChangedError event) {
    // Events for other conversations, or arriving while no conversation is set, are ignored.
    if (isCurrentConversation(event.conversationId)) {
      view().onAvatarChangeFailed();
    }
  }

  @Subscribe
  public final void onConversationModified(ChatEvent.ConversationModified event) {
    if (isCurrentConversation(event.conversationId)) {
      // The flag is set before loading. If a load is already running, the guard refuses this call,
      // and the flag makes the load repeat when the running one ends.
      reloadAfterLoad.set(true);
      loadMessages();
    }
  }

  @Subscribe
  public final void onHistoryDeleted(ChatEvent.ClearHistory event) {
    // Every ClearHistory event counts down, whichever conversation it names. The transcript is
    // cleared once the count reaches zero or below.
    if (transcriptSizeCounter.decrementAndGet() <= 0) {
      view().clearTranscript();
      currentConversation.ifPresent(
          this::resetHistoryState
      );
    }
  }

  /**
   * Resets paginationState and sets the counter back to the wrapper's id count for the next round
   * of clears. currentPage is not touched.
   */
  private void resetHistoryState(ConversationWrapper it) {
    paginationState.reset();
    transcriptSizeCounter.set(it.getConversationIds().size());
  }

  @Subscribe
  public final void onAuthorMetadataUpdated(ChatEvent.AuthorMetadataUpdated event) {
    // This applies to any conversation, since the event carries no id check. Setting the flag
    // first means a load already running repeats once it ends.
    reloadAfterLoad.set(true);
    loadMessages();
  }

  @Override
  public final void attachView(ChatHistoryScreen view) {
    this.viewRef = new WeakReference<>(view);
    statsTracker.conversationLoadTimeTracker.startTracking();
    // loadMoreIfNeeded is handed to the view's post, so the screen decides when it runs and what
    // item count it sees.
    view().post(
        this::loadMoreIfNeeded
    );
    // Pages loaded before the view came (the screen's first load runs in its onCreate) went to the no-op screen, and the
    // view ignores those that come while it is stopped: its conversation loads again for it, after a load still running.
    reloadAfterLoad.set(true);
    loadMessages();
  }

  @Override
  public final void registerBus() {
    chatEventBus.onItemAdded(this);
  }

  @Override
  public final void unregisterBus() {
    chatEventBus.onItemRemoved(this);
  }

  @Override
  public final void setConversation(final ConversationWrapper conversationWrapper) {
    // Optional.ofNullable makes null clear the conversation, which stops all loads and event
    // matches. A non-null wrapper resets the clear counter. currentPage and firstLoad keep their
    // values.
    currentConversation = Optional.ofNullable(conversationWrapper);
    currentConversation.ifPresent(
        this::updateMessageCount
    );
  }

  private void updateMessageCount(ConversationWrapper it) {
    this.transcriptSizeCounter.set(it.getConversationIds().size());
  }

  @Override
  public final void loadMessages() {
    currentConversation.ifPresent(
        this::loadMoreMessagesForConversation
    );
  }

  private void loadMoreIfNeeded() {
    final int currentItemCount = view().getItemCount();
    boolean shouldLoadMoreMessagesForConversation = false;
    if (currentConversation.isPresent()) {
      final ConversationWrapper currentConversationRepresentation =
          currentConversation.get();
      // When the wrapper's message count differs from the messages held in unreadState, pending
      // messages for this conversation are added first. The 20-message test below then sees them.
      if (currentConversationRepresentation.getMessageCount() != currentConversationRepresentation.unreadState.messages.size()) {
        currentConversationRepresentation.unreadState.addPendingMessages(
            elementFactory.getPendingMessages(
                currentConversationRepresentation.getConversationId()));
      }
      // Loads another page only when the screen shows 20 or fewer items and unreadState holds at
      // least 20 messages. With 15 items and 25 messages it loads. With 25 items, or with 5 items
      // and 10 messages, it does not.
      shouldLoadMoreMessagesForConversation = currentItemCount <= 20
          && currentConversation.isPresent()
          && currentConversation.get().unreadState.messages.size()
          >= 20;
    }
    if (shouldLoadMoreMessagesForConversation) {
      currentConversation.ifPresent(
          this::loadMoreMessagesForConversation
      );
    }
  }

  private void loadMoreMessagesForConversation(ConversationWrapper conversationWrapper) {
    Logger.i(
        "ChatHistoryPresenter", "loadMoreMessagesForConversation for conversationId = " + conversationWrapper
            .getConversationId());
    // The compareAndSet runs first, so a second call made while a load is in flight returns here
    // without loading. The reloadAfterLoad flag then covers that call.
    if (loadingMessages.compareAndSet(false, true) && isCurrentConversation(
        conversationWrapper.getConversationId())) {
      // The load starting now reads current state, which covers earlier requests, so the flag is
      // cleared. Events after this point set it again.
      reloadAfterLoad.set(false);
      Logger.i("ChatHistoryPresenter",
          "loadMoreMessagesForConversation loadingMessages was false and it's true now");
      Logger.i("ChatHistoryPresenter", "loadMoreMessages for conversationId = " + conversationWrapper
          .getConversationId().toString());
      ConversationId conversationId = conversationWrapper.getConversationId();
      paginationState.lock.lock();
      // Which of the two PaginationState handlers runs depends on whether paginationState already
      // tracks this conversation id.
      paginationState.conversations.findConversation(conversationId).ifPresentOrElse(
          new PaginationState.OnConversationPresent(paginationState),
          new PaginationState.OnConversationAbsent(paginationState));
      // This is true only when the repository has this conversation and its unreadCount is above
      // 0. buildPageResult uses it as hasMore for pages that are not the last.
      boolean unreadMessages = false;
      final Optional<ConversationWrapper> conversationRepresentation =
          conversationRepository.dataProvider.findGroupData(conversationId);
      if (conversationRepresentation.isPresent()) {
        final ConversationMessages transcript = conversationRepresentation
            .get().unreadState;
        if (transcript.unreadCount > 0) {
          unreadMessages = true;
        }
      }

      conversationCache.start(conversationWrapper);
      // The lambda below needs an effectively final copy of the flag.
      boolean finalUnreadMessages = unreadMessages;
      // Pipeline: the loader fetches currentPage, buildPageResult pairs the page with a state
      // built by the view, done binds it, and fail releases the loading flag. Handler2 captures
      // view() as it is when the load starts.
      messagesLoader.loadMessages(conversationId, currentPage, paginationState.get())
          .then((PromiseHandlers.Chain.Handler2<ConversationElementsPage, Pair>)
              page -> buildPageResult(finalUnreadMessages, page))
          .done(new PromiseHandlers.Handler2(view()) {
            @Override
            public void onResult(Object pageInfo) {
              Pair<ConversationElementsPage, ChatHistoryPageState> pair =
                      (Pair<ConversationElementsPage, ChatHistoryPageState>) pageInfo;
              Logger.i("ChatHistoryPresenter", "loadMoreMessages onDoneWithContext, currentPage = " + currentPage
                      + ", conversationId = " + conversationId.toString());
              final ConversationElementsPage page = pair.first;
              final ChatHistoryPageState state = pair.second;
              ((ChatHistoryScreen) this.getOwner()).bindPage(state, page);
              statsTracker.conversationLoadTimeTracker.stopTracking();
              // currentPage is incremented before the flag reset, because the reset may start a
              // queued load at once, and that load must request the next page.
              currentPage++;
              resetLoadingMessagesFlag();
              // For an empty page size is -1, so the check is skipped. For 5 elements it inspects
              // index 4, the last element.
              final int size = page.elements.size() - 1;
              if (size >= 0 && !page.elements.isEmpty()) {
                if (page.elements.get(size).type == ConversationElement.Type.BOT_QUESTION) {
                  view().showBotQuestionHint();
                }
              }
            }
          })
          .fail(new CallbackFailure() {
            @Override
            public void onFail(Object e) {
              // currentPage is unchanged on failure, so the next load asks for the same page
              // again. Any queued reload still runs.
              onLoadError((Exception) e);
            }
          });
    }
  }


  /**
   * Runs in the then stage. On the last page, paginationState is reset and page.hasMore keeps the
   * loader's value. Otherwise hasMore is overwritten with the unread flag, so a middle page of a
   * conversation with no unread messages gets hasMore false.
   */
  private Pair buildPageResult(
      boolean unreadMessages, ConversationElementsPage page) {
    final ChatHistoryPageState state = view().createPageState(page.elements);
    if (state.isLastPage()) {
      paginationState.reset();
    } else {
      page.hasMore = unreadMessages;
    }
    return new Pair<>(page, state);
  }

  private void onLoadError(Exception e) {
    resetLoadingMessagesFlag();
  }

  /**
   * The flag must be cleared before loadMessages, or the compareAndSet there would refuse the
   * queued load. The new load clears reloadAfterLoad, so this chain repeats only while events keep
   * arriving during loads.
   */
  final synchronized void resetLoadingMessagesFlag() {
    Logger.i("ChatHistoryPresenter", "resetLoadingMessagesFlag");
    loadingMessages.set(false);
    if (reloadAfterLoad.get()) {
      loadMessages();
    }
  }

  private boolean isCurrentConversation(ConversationId conversationId) {
    // The isPresent check must come first, because containsConversation calls get on the Optional.
    return currentConversation.isPresent() && containsConversation(conversationId);
  }

  private boolean containsConversation(ConversationId conversationId) {
    return currentConversation.get().matchesId(conversationId);
  }

  /**
   * Returns the no-op screen until attachView has stored a reference.
   */
  final ChatHistoryScreen view() {
    if (viewRef == null) {
      return noOpView;
    }
    return viewRef.get();
  }

  @Override
  public final void renderState(
      final boolean hasNewMessages,
      final boolean isLoadingMore, final boolean isEmpty,
      final boolean isConversationCleared, final boolean isFirstLoad, final int firstMessageId,
      final boolean hasMoreMessages) {
    // A cleared conversation clears the transcript and returns before anything else. Otherwise
    // progress shows, and the first call that reaches the firstLoad check flips firstLoad, even if
    // it doesn't scroll.
    statsTracker.conversationLoadTimeTracker.stopTracking();
    if (isConversationCleared) {
      view().clearTranscript();
      return;
    }

    view().showProgress();
    // compareAndSet is evaluated first, so firstLoad turns false on that call whatever the other
    // arguments are. For example, a first call with isFirstLoad false and firstMessageId 12
    // scrolls to 12 and returns; a second identical call falls through to the checks below.
    if (firstLoad.compareAndSet(true, false) && !isFirstLoad && firstMessageId
        != -1) {
      view().scrollToPosition(firstMessageId);
      return;
    }

    // The checks run in priority order: loading more or new messages wins over empty, which wins
    // over more messages. When all are false, only showProgress has run.
    if (isLoadingMore || hasNewMessages) {
      view().scrollToLatest();
    } else if (isEmpty) {
      view().showEmptyHistory();
    } else if (hasMoreMessages) {
      view().hideLoadingMore();
    }
  }

  @Override
  public final void setLoading(boolean enabled) {
    if (enabled) {
      view().showLoadingIndicator();
      view().hideEmptyPlaceholder();
      view().enableInputs();
    } else {
      view().disableInputs();
      view().hideBlockingSpinner();
    }
  }
}
