package com.elrefen.assistant.domain.model;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.exceptions.AssistantError;

/**
 * The assistant's state: a question that failed, with its error.
 */
public final class ErrorState extends AssistantState {
    public final AssistantError error;
    public final AssistantRequest request;

    public ErrorState(AssistantError error, AssistantRequest request) {
        super((byte) 0);
        this.error = error;
        this.request = request;
    }
}
