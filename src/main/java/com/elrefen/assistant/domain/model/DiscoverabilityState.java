package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: the list of what the assistant can do. One instance serves all.
 */
public final class DiscoverabilityState extends AssistantState {
    public static final DiscoverabilityState INSTANCE = new DiscoverabilityState();

    private DiscoverabilityState() {
        super((byte) 0);
    }
}
