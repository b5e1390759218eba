package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;

import java.util.List;

/**
 * The screen contract the presenter drives: loading state, the conversations found or the empty
 * case, opening the target chat, and closing.
 */
public interface ForwardMessageView extends BaseView {
  void showLoading();
  void hideLoading();
  void openChat(OpenChatActionData data);
  void finish();
  void showProgressBar();
  void hideProgressBar();
  void showEmptyCase();
  void hideEmptyCase();
  void showConversations(List<SearchResultPresentationModel> conversationItems);
}
