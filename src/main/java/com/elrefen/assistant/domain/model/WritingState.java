package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: the user typing a question. One instance serves all.
 */
public final class WritingState extends AssistantState {
    public static final WritingState INSTANCE = new WritingState();

    private WritingState() {
        super((byte) 0);
    }
}
