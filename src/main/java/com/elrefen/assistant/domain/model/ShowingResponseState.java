package com.elrefen.assistant.domain.model;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;

import java.util.List;

/**
 * The assistant's state: the answer to a question shown, with its cards and actions.
 */
public final class ShowingResponseState extends AssistantState {
    public final AssistantRequest request;
    public final AssistantConversationResponse response;
    public final List cards;
    public final List actions;

    public ShowingResponseState(AssistantRequest request, AssistantConversationResponse response, List cards, List actions) {
        super((byte) 0);
        this.request = request;
        this.response = response;
        this.cards = cards;
        this.actions = actions;
    }
}
