/*
 * Saves the assistant's current state into the repository's previous-state store after turning it
 * into a stored form. invoke checks the type of the domain state, picks the matching stored type
 * and passes the result to the store's save method.
 */
package unnamed;

import com.elrefen.assistant.domain.model.AssistantState;
import com.elrefen.assistant.domain.model.ConversationInitialState;
import com.elrefen.assistant.domain.model.DiscoverabilityState;
import com.elrefen.assistant.domain.model.ErrorState;
import com.elrefen.assistant.domain.model.ListeningState;
import com.elrefen.assistant.domain.model.NotificationDetailState;
import com.elrefen.assistant.domain.model.NotificationsListState;
import com.elrefen.assistant.domain.model.OnboardingState;
import com.elrefen.assistant.domain.model.ShowingResponseState;
import com.elrefen.assistant.domain.model.ThinkingState;
import com.elrefen.assistant.domain.model.UnknownState;
import com.elrefen.assistant.domain.model.WritingState;

import kotlin.NoWhenBranchMatchedException;

public final class SetAssistantPreviousState {
    private final AssistantRepository assistantRepository;

    public SetAssistantPreviousState(AssistantRepository repository) {
        this.assistantRepository = repository;
    }

    public final void invoke(AssistantState assistantState) {
        // Map the domain state to the representation the repository stores
        StoredAssistantState state;
        // States that carry no data map to shared singleton instances; states that carry data have
        // their fields copied into new stored objects.
        if (assistantState instanceof OnboardingState) {
            state = StoredOnboardingState.INSTANCE;
        } else if (assistantState instanceof DiscoverabilityState) {
            state = StoredDiscoverabilityState.INSTANCE;
        } else if (assistantState instanceof NotificationsListState) {
            state = new StoredNotificationsListState(((NotificationsListState) assistantState).notifications);
        } else if (assistantState instanceof NotificationDetailState) {
            state = new StoredNotificationDetailState(((NotificationDetailState) assistantState).notificationId);
        } else if (assistantState instanceof ConversationInitialState) {
            ConversationInitialState conversationState = (ConversationInitialState) assistantState;
            state = new StoredConversationInitialState(conversationState.notifications, conversationState.suggestions);
        } else if (assistantState instanceof ListeningState) {
            state = StoredListeningState.INSTANCE;
        } else if (assistantState instanceof WritingState) {
            state = StoredWritingState.INSTANCE;
        } else if (assistantState instanceof ThinkingState) {
            state = StoredThinkingState.INSTANCE;
        } else if (assistantState instanceof ShowingResponseState) {
            ShowingResponseState responseState = (ShowingResponseState) assistantState;
            // For example, a response state holding a request, a response, cards and actions
            // becomes one stored response state that holds those same four references in that
            // order.
            state = new StoredShowingResponseState(responseState.request, responseState.response, responseState.cards, responseState.actions);
        } else if (assistantState instanceof ErrorState) {
            ErrorState errorState = (ErrorState) assistantState;
            state = new StoredErrorState(errorState.error, errorState.request);
        } else {
            // Any state with no branch here, null included because instanceof is false for null,
            // ends in NoWhenBranchMatchedException and nothing is saved; a new AssistantState
            // subtype needs its own branch.
            if (!(assistantState instanceof UnknownState)) {
                throw new NoWhenBranchMatchedException();
            }
            state = StoredUnknownState.INSTANCE;
        }
        // Saving happens only after a stored state has been chosen, so a thrown exception leaves
        // the store as it was.
        this.assistantRepository.previousStateStore.save(state);
    }
}
