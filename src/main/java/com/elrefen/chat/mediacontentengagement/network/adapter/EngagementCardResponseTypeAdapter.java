package com.elrefen.chat.mediacontentengagement.network.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.EngagementCard;
import unnamed.EngagementCardResponse;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0003J \u0010\u0004\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/elrefen/chat/mediacontentengagement/network/adapter/EngagementCardResponseTypeAdapter;", "Lcom/google/gson/JsonDeserializer;", "Lcom/elrefen/chat/mediacontentengagement/network/EngagementCardResponse;", "()V", "deserialize", "jsonElement", "Lcom/google/gson/JsonElement;", "typeOfT", "Ljava/lang/reflect/Type;", "context", "Lcom/google/gson/JsonDeserializationContext;", "Companion", "chat_exampleARRelease"})
public final class EngagementCardResponseTypeAdapter implements JsonDeserializer {
    private static final String SHOULD_SHOW_CARD = "shouldShowCard";
    private static final String CARD = "card";
    private static final String TYPE = "type";
    private static final String CONTENT = "content";
    private static final String TYPE_UPSELL_TV_PACKAGE = "upsell_tv_package";
    private static final String TYPE_LINK_TO_FULL_CONTENT = "link_to_full_content";
    public static final EngagementCardResponseTypeAdapter.Companion companion = new EngagementCardResponseTypeAdapter.Companion((byte) 0);

    @Override
    public final Object deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
        EngagementCard card = null;
        Intrinsics.checkParameterIsNotNull(jsonElement, "jsonElement");
        Intrinsics.checkParameterIsNotNull(typeOfT, "typeOfT");
        Intrinsics.checkParameterIsNotNull(context, "context");
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (!jsonObject.has(CARD)) {
            return new EngagementCardResponse(false, (EngagementCard)null);
        } else {
            JsonObject cardJsonObject = jsonObject.getAsJsonObject(CARD);
            JsonElement value = cardJsonObject.get(TYPE);
            Intrinsics.checkExpressionValueIsNotNull(value, "cardJsonObject.get(TYPE)");
            String type = value.getAsString();
            JsonObject content = cardJsonObject.getAsJsonObject(CONTENT);
            if (type != null) {
                int hashCode = type.hashCode();
                if (hashCode != -1948062053) {
                    if (hashCode == -1650603064 && type.equals(TYPE_LINK_TO_FULL_CONTENT)) {
                        card = (EngagementCard)context.deserialize((JsonElement)content, EngagementCard.LinkToFullContent.class);
                    }
                } else if (type.equals(TYPE_UPSELL_TV_PACKAGE)) {
                    card = (EngagementCard)context.deserialize((JsonElement)content, EngagementCard.UpsellTvPackage.class);
                }
            }

            value = jsonObject.get(SHOULD_SHOW_CARD);
            Intrinsics.checkExpressionValueIsNotNull(value, "jsonObject.get(SHOULD_SHOW_CARD)");
            boolean shouldShowCard = value.getAsBoolean();
            return new EngagementCardResponse(shouldShowCard, card);
        }
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/chat/mediacontentengagement/network/adapter/EngagementCardResponseTypeAdapter$Companion;", "", "()V", "CARD", "", "CONTENT", "SHOULD_SHOW_CARD", "TYPE", "TYPE_LINK_TO_FULL_CONTENT", "TYPE_UPSELL_TV_PACKAGE", "chat_exampleARRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
