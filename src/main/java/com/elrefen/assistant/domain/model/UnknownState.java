package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: a state that none of the others names. One instance serves all.
 */
public final class UnknownState extends AssistantState {
    public static final UnknownState INSTANCE = new UnknownState();

    private UnknownState() {
        super((byte) 0);
    }
}
