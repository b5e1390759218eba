/*
 * Converts AssistantResponseComponent values to and from JSON, choosing the concrete class (image,
 * actions or composite card) from the "type" enum name. Both methods delegate the known kinds to
 * the Gson context under the subclass. Otherwise they fall back to an empty object or a default
 * component.
 */
package com.elrefen.assistant.data.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.AssistantResponseActions;
import com.elrefen.assistant.data.model.AssistantResponseComponent;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.AssistantResponseImage;

import java.lang.reflect.Type;

public class AssistantResponseComponentTypeAdapter implements JsonDeserializer<AssistantResponseComponent>, JsonSerializer<AssistantResponseComponent> {
    @Override
    public JsonElement serialize(AssistantResponseComponent assistantResponseComponent, Type type, JsonSerializationContext context) {
        // A null type throws NullPointerException from the switch.
        switch (assistantResponseComponent.type) {
            case IMAGE:
                return context.serialize(assistantResponseComponent, AssistantResponseImage.class);
            case ACTIONS:
                return context.serialize(assistantResponseComponent, AssistantResponseActions.class);
            case COMPOSITE_CARD:
                return context.serialize(assistantResponseComponent, AssistantResponseCompositeCard.class);
            default:
                // Other kinds are written as {}, which carries no "type", so deserialize turns it
                // back into the default component rather than the original kind.
                return new JsonObject();
        }
    }

    @Override
    public AssistantResponseComponent deserialize(JsonElement jsonObject, Type type, JsonDeserializationContext context) {
        // This default result is kept when the input is not an object, lacks "type", or names a
        // kind with no case below.
        AssistantResponseComponent assistantResponseComponent = new AssistantResponseComponent((byte) 0);

        if (jsonObject.isJsonObject()) {
            JsonObject object = jsonObject.getAsJsonObject();
            if (object.has("type")) {
                // An unrecognised name makes valueOf throw IllegalArgumentException instead of
                // returning the default.
                AssistantResponseComponent.ComponentType componentType = AssistantResponseComponent.ComponentType.valueOf(object.get("type").getAsString());
                switch (componentType) {
                    case IMAGE:
                        assistantResponseComponent = context.deserialize(object, AssistantResponseImage.class);
                        break;
                    case ACTIONS:
                        assistantResponseComponent = context.deserialize(object, AssistantResponseActions.class);
                        break;
                    case COMPOSITE_CARD:
                        assistantResponseComponent = context.deserialize(object, AssistantResponseCompositeCard.class);
                        break;
                }
            }
        }
        return assistantResponseComponent;
    }
}
