package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.AssistantIntent;
import com.elrefen.assistant.data.model.AssistantIntent.AssistantScreen;
import com.elrefen.assistant.data.model.AssistantIntentHandover;
import com.elrefen.assistant.data.model.AssistantIntentUnknown;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import kotlin.NoWhenBranchMatchedException;

@Metadata(mv = {1, 1, 13}, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J \u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000eH\u0016¨\u0006\u000f"}, d2 = {"Lcom/elrefen/assistant/data/json/AssistantIntentTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/assistant/data/model/AssistantIntent;", "Lcom/google/gson/JsonSerializer;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "type", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "serialize", "assistantIntent", "Lcom/google/gson/JsonSerializationContext;", "assistant_movistarARRelease"})
public final class AssistantIntentTypeAdapter implements JsonDeserializer<AssistantIntent>, JsonSerializer<AssistantIntent> {
    @Override
    public JsonElement serialize(AssistantIntent assistantIntent, Type type, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(assistantIntent, "assistantIntent");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        AssistantScreen screen = assistantIntent.getScreen();
        if (screen != null) {
            switch (screen) {
                case SUPPORT:
                    JsonElement handoverElement = context.serialize(assistantIntent, AssistantIntentHandover.class);
                    Intrinsics.checkExpressionValueIsNotNull(handoverElement, "context.serialize(assist…tentHandover::class.java)");
                    return handoverElement;
                case UNKNOWN:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        JsonElement unknownElement = context.serialize(assistantIntent, AssistantIntentUnknown.class);
        Intrinsics.checkExpressionValueIsNotNull(unknownElement, "context.serialize(assist…ntentUnknown::class.java)");
        return unknownElement;
    }

    @Override
    public AssistantIntent deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (jsonObject.has(AssistantIntent.SCREEN_KEY)) {
                JsonElement screenElement = jsonObject.get(AssistantIntent.SCREEN_KEY);
                Intrinsics.checkExpressionValueIsNotNull(screenElement, "jsonObject.get(AssistantIntent.SCREEN_KEY)");
                String assistantScreenValue = screenElement.getAsString();
                Intrinsics.checkExpressionValueIsNotNull(assistantScreenValue, "jsonObject.get(Assistant\u2026tent.SCREEN_KEY).asString");
                AssistantScreen assistantScreen = AssistantScreen.valueOf(assistantScreenValue);
                switch (assistantScreen) {
                    case SUPPORT:
                        AssistantIntent handoverIntent = context.deserialize(jsonObject, AssistantIntentHandover.class);
                        Intrinsics.checkExpressionValueIsNotNull(handoverIntent, "context.deserialize(json…tentHandover::class.java)");
                        return handoverIntent;
                    case UNKNOWN:
                        return new AssistantIntentUnknown();
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return new AssistantIntentUnknown();
    }
}
