package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.cards.CardAction;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardActionSubmit;
import com.elrefen.assistant.data.model.cards.CardActionUnknown;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\b\u0012\u0004\u0012\u00020\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J \u0010\u0005\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0016J \u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\u00022\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000eH\u0016¨\u0006\u000f"}, d2 = {"Lcom/elrefen/assistant/data/json/CardActionTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/assistant/data/model/cards/CardAction;", "Lcom/google/gson/JsonSerializer;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "type", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "serialize", "cardAction", "Lcom/google/gson/JsonSerializationContext;", "assistant_movistarARRelease"})
public final class CardActionTypeAdapter implements JsonDeserializer<CardAction>, JsonSerializer<CardAction> {
    @Override
    public JsonElement serialize(CardAction cardAction, Type type, JsonSerializationContext context) {
        Intrinsics.checkParameterIsNotNull(cardAction, "cardAction");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        String str = cardAction.type;
        int hashCode = str.hashCode();
        if (hashCode != -2014615795) {
            if (hashCode == 885340880 && str.equals("Action.Submit")) {
                JsonElement submitElement = context.serialize(cardAction, CardActionSubmit.class);
                Intrinsics.checkExpressionValueIsNotNull(submitElement, "context.serialize(cardAc…ActionSubmit::class.java)");
                return submitElement;
            }
        } else if (str.equals("Action.OpenUrl")) {
            JsonElement openUrlElement = context.serialize(cardAction, CardActionOpenUrl.class);
            Intrinsics.checkExpressionValueIsNotNull(openUrlElement, "context.serialize(cardAc…ctionOpenUrl::class.java)");
            return openUrlElement;
        }
        JsonElement unknownElement = context.serialize(cardAction, CardActionUnknown.class);
        Intrinsics.checkExpressionValueIsNotNull(unknownElement, "context.serialize(cardAc…ctionUnknown::class.java)");
        return unknownElement;
    }

    @Override
    public CardAction deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(context, "context");
        CardAction cardAction = new CardActionUnknown();
        if (!jsonElement.isJsonObject()) {
            return cardAction;
        }
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (!jsonObject.has(CardAction.TYPE)) {
            return cardAction;
        }
        JsonElement typeElement = jsonObject.get(CardAction.TYPE);
        Intrinsics.checkExpressionValueIsNotNull(typeElement, "jsonObject.get(CardAction.TYPE)");
        String asString = typeElement.getAsString();
        if (asString != null) {
            int hashCode = asString.hashCode();
            if (hashCode != -2014615795) {
                if (hashCode == 885340880 && asString.equals("Action.Submit")) {
                    Object submitAction = context.deserialize(jsonObject, CardActionSubmit.class);
                    Intrinsics.checkExpressionValueIsNotNull(submitAction, "context.deserialize(json…ActionSubmit::class.java)");
                    return (CardAction) submitAction;
                }
            } else if (asString.equals("Action.OpenUrl")) {
                Object openUrlAction = context.deserialize(jsonObject, CardActionOpenUrl.class);
                Intrinsics.checkExpressionValueIsNotNull(openUrlAction, "context.deserialize(json…ctionOpenUrl::class.java)");
                return (CardAction) openUrlAction;
            }
        }
        return new CardActionUnknown();
    }
}
