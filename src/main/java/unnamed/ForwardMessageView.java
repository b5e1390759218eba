package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;

/**
 * The screen contract the presenter drives: loading state, opening the target chat, and closing.
 */
public interface ForwardMessageView extends BaseView {
  void showLoading();
  void hideLoading();
  void openChat(OpenChatActionData data);
  void finish();
}
