/*
 * Base exception that tags each assistant failure with a category from the nested enum, so
 * handlers can switch on getType instead of on the subclass. Subclasses pass the category and
 * message through one of the two constructors, and getMessage never returns null.
 */
package com.elrefen.assistant.data.model.exceptions;

import com.google.gson.annotations.SerializedName;

public abstract class AssistantError extends Exception {
    @SerializedName("type")
    public final AssistantExceptionType type;

    public enum AssistantExceptionType {
        Generic,
        NoNetwork,
        ResponseTimeout,
        ServerError,
        InvalidTokenError,
        GenericS2TError,
        NoMatchS2TError,
        NotS2TAvailableError,
        InsufficientPermissions,
        OnboardingGeneric,
        OnboardingServerError,
        OnboardingNoNetwork,
        HandoverError,
        HandoverNotAvailableError,
        HandoverOutOfHoursError,
        DiscoverabilityNoNetwork,
        DiscoverabilityGeneric,
        NotificationsNoNetwork,
        NotificationsGeneric,
        ListeningNoNetwork,
        InvalidAuraId
    }

    /**
     * Package-private, so only classes in this package can subclass it; the type is stored
     * unchecked, so null is kept.
     */
    AssistantError(AssistantExceptionType type, String message) {
        super(message);
        this.type = type;
    }

    AssistantError(AssistantExceptionType type, String message, Throwable cause) {
        super(message, cause);
        this.type = type;
    }

    public final AssistantExceptionType getType() {
        return this.type;
    }

    @Override
    public String getMessage() {
        // If the exception was built with a null message, callers get "" instead of null.
        return super.getMessage() != null ? super.getMessage() : "";
    }
}
