/*
 * This is the screen contract the presenter drives. A screen binds loaded pages, builds each
 * page's state, runs posted commands and reports its item count for the 20-item check. It also
 * toggles the progress, empty, input and scroll views.
 */
package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface ChatHistoryScreen {

  void bindPage(ChatHistoryPageState state, ConversationElementsPage page);

  ChatHistoryPageState createPageState(List<ConversationElement> messages);

  void post(ActionCommand command);

  void clearTranscript();

  void onAvatarChangeFailed();

  void showLoadingIndicator();

  void hideBlockingSpinner();

  void showProgress();

  void showEmptyHistory();

  void hideEmptyPlaceholder();

  void disableInputs();

  void enableInputs();

  int getItemCount();

  void scrollToPosition(int position);

  void scrollToLatest();

  void showBotQuestionHint();

  void hideLoadingMore();
}
