package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.StoredConversationInitialState;
import unnamed.StoredAssistantState;
import unnamed.StoredDiscoverabilityState;
import unnamed.StoredErrorState;
import unnamed.StoredListeningState;
import unnamed.StoredNotificationDetailState;
import unnamed.StoredNotificationsListState;
import unnamed.StoredOnboardingState;
import unnamed.StoredShowingResponseState;
import unnamed.StoredThinkingState;
import unnamed.StoredUnknownState;
import unnamed.StoredWritingState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J\u0018\u0010\f\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J \u0010\u0010\u001a\u00020\u00072\u0006\u0010\u0011\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u0012H\u0016¨\u0006\u0013"}, d2 = {"Lcom/elrefen/assistant/data/json/AssistantStateTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/assistant/data/model/AssistantStateData;", "Lcom/google/gson/JsonSerializer;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "type", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "getClassFromString", "Ljava/lang/Class;", "assistantStateDataType", "", "serialize", "assistantState", "Lcom/google/gson/JsonSerializationContext;", "assistant_movistarARRelease"})
public final class AssistantStateTypeAdapter implements JsonDeserializer<StoredAssistantState>, JsonSerializer<StoredAssistantState> {
    @Override
    public JsonElement serialize(StoredAssistantState assistantState, Type type, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(assistantState, "assistantState");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        JsonElement serialized = context.serialize(assistantState, assistantState.getClass());
        Intrinsics.checkExpressionValueIsNotNull(serialized, "context.serialize(assist…sistantState::class.java)");
        return serialized;
    }

    private final Class<? extends StoredAssistantState> getClassFromString(String assistantStateDataType) {
        switch (assistantStateDataType) {
            case "listening":
                return StoredListeningState.class;
            case "notifications_list":
                return StoredNotificationsListState.class;
            case "showing_response":
                return StoredShowingResponseState.class;
            case "onboarding":
                return StoredOnboardingState.class;
            case "error":
                return StoredErrorState.class;
            case "notification_detail":
                return StoredNotificationDetailState.class;
            case "thinking":
                return StoredThinkingState.class;
            case "writing":
                return StoredWritingState.class;
            case "conversation_initial":
                return StoredConversationInitialState.class;
            case "discoverability":
                return StoredDiscoverabilityState.class;
            default:
                return StoredUnknownState.class;
        }
    }

    @Override
    public StoredAssistantState deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (!jsonElement.isJsonObject()) {
            return StoredUnknownState.INSTANCE;
        }
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (!jsonObject.has(StoredAssistantState.TYPE)) {
            return StoredUnknownState.INSTANCE;
        }
        JsonElement typeElement = jsonObject.get(StoredAssistantState.TYPE);
        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(StoredAssistantState.TYPE)");
        String asString = typeElement.getAsString();
        Intrinsics.checkExpressionValueIsNotNull(asString, "assistantStateDataType");
        Object deserialized = context.deserialize(jsonObject, getClassFromString(asString));
        Intrinsics.checkExpressionValueIsNotNull(deserialized, "context.deserialize(jsonObject, clazz)");
        return (StoredAssistantState) deserialized;
    }
}
