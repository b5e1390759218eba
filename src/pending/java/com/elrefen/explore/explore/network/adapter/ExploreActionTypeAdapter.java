package com.elrefen.explore.explore.network.adapter;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.ActionDto;

/**
 * Maps action DTOs by their "type" string: "url", "resolveurl", "detail" or "termsAndConditions".
 * Any other value throws rather than falling back.
 */
public class ExploreActionTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final Companion Companion = new Companion();

    @Override
    public ActionDto deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // A missing type is an IllegalStateException, while an unknown type is an
        // IllegalArgumentException further down.
        if (!jsonObject.has("type")) {
            throw new IllegalStateException(("Missing action type in action DTO: " + jsonObject).toString());
        }
        JsonElement typeElement = jsonObject.get("type");
        String actionType = typeElement.getAsString();
        // Picks the concrete action DTO class from the "type" field
        if (actionType != null) {
            // The hash comparison is only a quick precheck. equals still confirms each match, so a
            // string with a colliding hash falls through to the throw.
            int hashCode = actionType.hashCode();
            if (hashCode != -1599542269) {
                if (hashCode != -1335224239) {
                    if (hashCode != 116079) {
                        if (hashCode == 1466385832 && actionType.equals("termsAndConditions")) {
                            Object element = context.deserialize((JsonElement) jsonObject, ActionDto.TermsAndConditionsActionDto.class);
                            return (ActionDto) element;
                        }
                    } else if (actionType.equals("url")) {
                        Object element = context.deserialize((JsonElement) jsonObject, ActionDto.UrlActionDto.class);
                        return (ActionDto) element;
                    }
                } else if (actionType.equals("detail")) {
                    Object element = context.deserialize((JsonElement) jsonObject, ActionDto.DetailActionDto.class);
                    return (ActionDto) element;
                }
            } else if (actionType.equals("resolveurl")) {
                Object element = context.deserialize((JsonElement) jsonObject, ActionDto.ResolveUrlActionDto.class);
                return (ActionDto) element;
            }
        }
        throw new IllegalArgumentException("Unexpected action type: " + actionType);
    }

    @Override
    public JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
        // An argument that is not an ActionDto fails here with ClassCastException.
        ActionDto src = (ActionDto) value;
        if (src instanceof ActionDto.UrlActionDto) {
            // Serializing with the concrete class writes the subtype's own fields.
            JsonElement element = context.serialize(src, ActionDto.UrlActionDto.class);
            return element;
        } else if (src instanceof ActionDto.ResolveUrlActionDto) {
            JsonElement element = context.serialize(src, ActionDto.ResolveUrlActionDto.class);
            return element;
        } else if (src instanceof ActionDto.DetailActionDto) {
            JsonElement element = context.serialize(src, ActionDto.DetailActionDto.class);
            return element;
        } else if (src instanceof ActionDto.TermsAndConditionsActionDto) {
            JsonElement element = context.serialize(src, ActionDto.TermsAndConditionsActionDto.class);
            return element;
        } else {
            // Any other ActionDto subtype is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
