package com.elrefen.assistant.data.model.exceptions;

/**
 * The server failed the assistant's onboarding.
 */
public final class OnboardingServerError extends AssistantError {
    public OnboardingServerError() {
        super(AssistantExceptionType.OnboardingServerError, "Onboarding server error");
    }
}
