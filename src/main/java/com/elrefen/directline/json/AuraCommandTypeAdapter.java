/*
 * Maps AuraCommand values to and from JSON by their "type" string. In both directions, exactly
 * "notification" means NotificationAuraCommand and every other value means SuggestionAuraCommand.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.AuraCommand;
import unnamed.NotificationAuraCommand;
import unnamed.SuggestionAuraCommand;

public class AuraCommandTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {

        // The cast requires src to be an AuraCommand. A null type takes the suggestion branch,
        // because equals called on the literal accepts null.
        AuraCommand srcCommand = (AuraCommand)src;

        if ("notification".equals(srcCommand.type)) {
            return context.serialize(srcCommand, NotificationAuraCommand.class);
        } else {
            return context.serialize(srcCommand, SuggestionAuraCommand.class);
        }
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The input must be an object with a primitive "type"; if the member is missing,
        // getAsJsonPrimitive returns null and the call fails.
        if ("notification".equals(json.getAsJsonObject().getAsJsonPrimitive("type").getAsString())) {
            return (AuraCommand) context.deserialize(json, NotificationAuraCommand.class);
        } else {
            return (AuraCommand) context.deserialize(json, SuggestionAuraCommand.class);
        }
    }
}
