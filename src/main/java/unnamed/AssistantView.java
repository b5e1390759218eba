/*
 * Contract for the assistant screen: it joins several callback interfaces and adds keyboard
 * control, voice listening, state display and wiring for the action buttons.
 */
package unnamed;

import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public interface AssistantView extends DiscoverabilityViewCallback, AssistantRetryCallback, ConversationViewCallback, AssistantViewCallback, AssistantLifecycleCallback, AssistantErrorCallback {
    void openKeyboard();

    void closeKeyboard();

    void startListening();

    void stopListening();

    /**
     * Each button setter takes the ActionCommand to run when that control is used.
     */
    void setMicrophoneAction(ActionCommand actionCommand);

    void setCloseAction(ActionCommand actionCommand);

    void showState(AssistantState assistantState);

    void setKeyboardAction(ActionCommand actionCommand);

    void setQuestionAction(ActionCommand actionCommand);
}
