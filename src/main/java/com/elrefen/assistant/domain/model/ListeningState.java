package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: the assistant listening to a spoken question. One instance serves all.
 */
public final class ListeningState extends AssistantState {
    public static final ListeningState INSTANCE = new ListeningState();

    private ListeningState() {
        super((byte) 0);
    }
}
