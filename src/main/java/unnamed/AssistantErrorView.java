package unnamed;

import com.elrefen.assistant.ui.ErrorRetryAction;

/**
 * The assistant's error screen as AssistantErrorPresenter drives it: the request it failed on,
 * the message, its spoken form and the one button it offers.
 */
public interface AssistantErrorView {
    void speech(String error);

    void showTitle(String text);

    void hideTitle();

    void showErrorMessage(String message);

    void showRetryButton(ErrorRetryAction action);

    void showDeepLinkButton(ErrorRetryAction action);
}
