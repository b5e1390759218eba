package com.elrefen.assistant.domain.model;

/**
 * The assistant's state: the assistant's first run, before any conversation. One instance serves all.
 */
public final class OnboardingState extends AssistantState {
    public static final OnboardingState INSTANCE = new OnboardingState();

    private OnboardingState() {
        super((byte) 0);
    }
}
