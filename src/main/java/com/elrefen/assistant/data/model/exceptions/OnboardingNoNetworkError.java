package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant's onboarding found no network.
 */
public final class OnboardingNoNetworkError extends AssistantError {
    public OnboardingNoNetworkError() {
        super(AssistantExceptionType.OnboardingNoNetwork, "Onboarding without network");
    }
}
