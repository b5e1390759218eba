/*
 * Converts assistant errors to and from JSON for Gson by way of a "type" discriminator. Reading
 * picks a concrete error class from a fixed chain of string comparisons against
 * AssistantError.AssistantExceptionType constants, then lets the context bind the whole object as
 * that class. Malformed or unknown input degrades to a generic error instead of failing. Writing
 * adds no discriminator itself and delegates to the context with the runtime class, so a round
 * trip depends on that output containing a "type" key.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericError;
import com.elrefen.assistant.data.model.exceptions.AssistantGenericS2TError;
import com.elrefen.assistant.data.model.exceptions.AssistantInsufficientPermissionsError;
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidAuraIdError;
import com.elrefen.assistant.data.model.exceptions.AssistantInvalidTokenError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoMatchS2TError;
import com.elrefen.assistant.data.model.exceptions.AssistantNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.AssistantNotS2TAvailableError;
import com.elrefen.assistant.data.model.exceptions.AssistantResponseTimeout;
import com.elrefen.assistant.data.model.exceptions.AssistantServerError;
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityGenericError;
import com.elrefen.assistant.data.model.exceptions.DiscoverabilityNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.HandoverAssistantError;
import com.elrefen.assistant.data.model.exceptions.HandoverNotAvailableAssistantError;
import com.elrefen.assistant.data.model.exceptions.ListeningNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.NotificationsGenericError;
import com.elrefen.assistant.data.model.exceptions.NotificationsNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.OnboardingGenericError;
import com.elrefen.assistant.data.model.exceptions.OnboardingNoNetworkError;
import com.elrefen.assistant.data.model.exceptions.OnboardingServerError;

import java.lang.reflect.Type;

public final class AssistantErrorTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // Input that is not a JSON object, such as a bare string or an array, still yields an
        // error object: a generic error built from an empty string.
        if (!jsonElement.isJsonObject()) {
            AssistantError genericError = (AssistantError) (new AssistantGenericError(""));
            return genericError;
        } else {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            // An object without a "type" key gets the same generic fallback, so both early paths
            // return an AssistantError rather than null.
            if (!jsonObject.has("type")) {
                AssistantError genericError = (AssistantError) (new AssistantGenericError(""));
                return genericError;
            } else {
                JsonElement typeElement = jsonObject.get("type");
                // getAsString works for a primitive "type" value; a nested object there throws
                // UnsupportedOperationException instead of reaching the fallback.
                String assistantErrorType = typeElement.getAsString();
                // Map the serialized error type to its concrete error class
                Class errorClass;
                // Each branch compares with equals against a constant's toString(), so the wire
                // text must match that output exactly, including case. The first matching branch
                // wins, and a new error type needs its own branch in this chain.
                if (assistantErrorType.equals(AssistantError.AssistantExceptionType.Generic.toString())) {
                    errorClass = AssistantGenericError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.NoNetwork.toString())) {
                    errorClass = AssistantNoNetworkError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.ResponseTimeout.toString())) {
                    errorClass = AssistantResponseTimeout.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.ServerError.toString())) {
                    errorClass = AssistantServerError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.InvalidTokenError.toString())) {
                    errorClass = AssistantInvalidTokenError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.GenericS2TError.toString())) {
                    errorClass = AssistantGenericS2TError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.NoMatchS2TError.toString())) {
                    errorClass = AssistantNoMatchS2TError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.NotS2TAvailableError.toString())) {
                    errorClass = AssistantNotS2TAvailableError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.InsufficientPermissions.toString())) {
                    errorClass = AssistantInsufficientPermissionsError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.OnboardingGeneric.toString())) {
                    errorClass = OnboardingGenericError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.OnboardingServerError.toString())) {
                    errorClass = OnboardingServerError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.OnboardingNoNetwork.toString())) {
                    errorClass = OnboardingNoNetworkError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.HandoverError.toString())) {
                    errorClass = HandoverAssistantError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.HandoverNotAvailableError.toString())) {
                    errorClass = HandoverNotAvailableAssistantError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.DiscoverabilityNoNetwork.toString())) {
                    errorClass = DiscoverabilityNoNetworkError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.DiscoverabilityGeneric.toString())) {
                    errorClass = DiscoverabilityGenericError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.NotificationsNoNetwork.toString())) {
                    errorClass = NotificationsNoNetworkError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.NotificationsGeneric.toString())) {
                    errorClass = NotificationsGenericError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.ListeningNoNetwork.toString())) {
                    errorClass = ListeningNoNetworkError.class;
                } else if (assistantErrorType.equals(AssistantError.AssistantExceptionType.InvalidAuraId.toString())) {
                    errorClass = AssistantInvalidAuraIdError.class;
                } else {
                    errorClass = AssistantGenericError.class;
                }
                // The context binds the full object, "type" key included, as the chosen class, so
                // fields beyond the discriminator come from the payload as that class declares
                // them.
                Object deserialized = context.deserialize((JsonElement) jsonObject, (Type) errorClass);
                // The cast requires every class in the chain to be an AssistantError; otherwise it
                // throws ClassCastException here.
                return (AssistantError) deserialized;
            }
        }
    }

    @Override
    public JsonElement serialize(Object assistantError, Type type, JsonSerializationContext context) {
        // Serializing with the runtime class rather than the declared type writes subclass fields,
        // and the incoming type argument is ignored. The argument must be an AssistantError, or
        // the cast throws.
        JsonElement serialized = context.serialize(assistantError, (Type) ((AssistantError) assistantError).getClass());
        return serialized;
    }
}
