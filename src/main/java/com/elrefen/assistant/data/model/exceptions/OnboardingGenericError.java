package com.elrefen.assistant.data.model.exceptions;

/**
 * The assistant's onboarding failed.
 */
public final class OnboardingGenericError extends AssistantError {
    public OnboardingGenericError() {
        super(AssistantExceptionType.OnboardingGeneric, "Onboarding error");
    }
}
