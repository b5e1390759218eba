package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: a question sent and its answer awaited. One instance serves all.
 */
public final class ThinkingState extends AssistantState {
    public static final ThinkingState INSTANCE = new ThinkingState();

    private ThinkingState() {
        super((byte) 0);
    }
}
