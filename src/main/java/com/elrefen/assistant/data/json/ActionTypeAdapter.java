/*
 * Reads and writes Action values as JSON for Gson, choosing a shape by the "type" key. OPENURL
 * goes through the context as OpenUrlAction in both directions. Every other action uses a flat
 * object with type, title, icon and a nested AssistantRequest. The two methods mirror each other,
 * so a generic action written by serialize carries the four keys that deserialize checks for.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.Action;
import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.OpenUrlAction;

import java.lang.reflect.Type;

public final class ActionTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public Object deserialize(
            JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // Any input that is not an object, has no "type" key, or lacks one of title, icon and
        // request ends as Action.empty(), never null.
        if (jsonElement.isJsonObject()) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if (jsonObject.has("type")) {
                JsonElement element = jsonObject.get("type");
                Action.ActionType actionType = Action.ActionType.fromString(element.getAsString());
                // If fromString yields null, the switch, which would throw on null, is skipped and
                // the generic branch below builds the action with a null type.
                if (actionType != null) {
                    switch (actionType) {
                        case OPENURL:
                            Object openUrlAction = context.deserialize((JsonElement) jsonObject, (Type) OpenUrlAction.class);
                            return (Action) openUrlAction;
                    }
                }

                // A generic action needs its title, icon and request
                if (jsonObject.has("title") && jsonObject.has("icon") && jsonObject.has("request")) {
                    element = jsonObject.get("title");
                    String title = element.getAsString();
                    element = jsonObject.get("icon");
                    String icon = element.getAsString();
                    // The request is decoded through the context, so whatever adapter the Gson
                    // instance has for AssistantRequest applies.
                    Object request = context.deserialize(jsonObject.get("request"), (Type) AssistantRequest.class);
                    return new Action(title, actionType, icon, (AssistantRequest) request);
                }
            }
        }

        Action emptyAction = Action.empty();
        return emptyAction;
    }

    @Override
    public JsonElement serialize(Object action, Type type, JsonSerializationContext context) {
        Action typedAction = (Action) action;
        Action.ActionType actionType = typedAction.getType();
        if (actionType != null) {
            switch (actionType) {
                case OPENURL:
                    JsonElement openUrlJson = context.serialize(action, (Type) OpenUrlAction.class);
                    return openUrlJson;
            }
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", typedAction.getType().toString());
        String title = typedAction.getTitle();
        String str;
        // A null title or icon is written as an empty string; for example, title null and icon
        // "mic" become "title":"" and "icon":"mic".
        if (title == null) {
            str = "";
        } else {
            str = title;
        }

        jsonObject.addProperty("title", str);
        String icon = typedAction.getIcon();
        if (icon == null) {
            str = "";
        } else {
            str = icon;
        }

        jsonObject.addProperty("icon", str);
        jsonObject.add("request", context.serialize(typedAction.getRequest(), (Type) AssistantRequest.class));
        return (JsonElement) jsonObject;
    }
}
