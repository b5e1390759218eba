/*
 * A ChatHistoryScreen whose void methods all ignore their calls and whose getItemCount reports 0.
 * The presenter's view() returns it until a real screen attaches. createPageState hands back a new
 * state that never reports a last page. As a result, a load that finishes against this screen
 * binds nothing and never resets pagination, and posted commands are dropped.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public final class NoOpChatHistoryScreen implements ChatHistoryScreen {

  /**
   * Package-private, so instances are made within this package, such as by
   * NoOpChatHistoryScreenFactory.
   */
  NoOpChatHistoryScreen() {}

  @Override
  public final ChatHistoryPageState createPageState(List<ConversationElement> messages) {
    return new ChatHistoryPageState() {
      @Override
      public boolean isLastPage() {
        // Because this is false, buildPageResult takes the non-last branch and sets page.hasMore
        // from the unread flag instead of resetting paginationState.
        return false;
      }

      @Override
      public void release() {
        /* no op */
      }
    };
  }

  @Override
  public final void bindPage(ChatHistoryPageState state, ConversationElementsPage page) {
    /* no op */
  }

  @Override
  public final void post(ActionCommand command) {
    /* no op */
  }

  @Override
  public final void clearTranscript() {
    /* no op */
  }

  @Override
  public final void onAvatarChangeFailed() {
    /* no op */
  }

  @Override
  public final void showLoadingIndicator() {
    /* no op */
  }

  @Override
  public final void hideBlockingSpinner() {
    /* no op */
  }

  @Override
  public final void showProgress() {

  }

  @Override
  public final void showEmptyHistory() {
    /* no op */
  }

  @Override
  public final void hideEmptyPlaceholder() {
    /* no op */
  }

  @Override
  public final void disableInputs() {
    /* no op */
  }

  @Override
  public final void enableInputs() {
    /* no op */
  }

  @Override
  public final int getItemCount() {
    // A count of 0 passes the presenter's "20 or fewer items" test whenever that test reads this
    // screen.
    return 0;
  }

  @Override
  public final void scrollToPosition(int position) {
    /* no op */
  }

  @Override
  public final void scrollToLatest() {

  }

  @Override
  public final void showBotQuestionHint() {
    /* no op */
  }

  @Override
  public final void hideLoadingMore() {
    /* no op */
  }
}
