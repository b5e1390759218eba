/*
 * Maps explore action DTOs to and from JSON for Gson using their type field. Reading requires a
 * type field and selects one of four ActionDo subclasses, for url, resolveurl, detail or
 * termsAndConditions, then lets the context fill it in. Any other value, including a different
 * letter case, throws IllegalArgumentException. Writing mirrors this by checking the runtime
 * subclass and serializing with that exact class. No state is shared between calls.
 */
package com.elrefen.explore.explore.network.adapter;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.ActionDo;

public class ExploreActionTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final Companion Companion = new Companion();

    @Override
    public ActionDo deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // A missing type fails at once with IllegalStateException, and the message includes the
        // whole JSON object.
        if (!jsonObject.has("type")) {
            throw new IllegalStateException(("Missing action type in action DTO: " + jsonObject).toString());
        }
        JsonElement typeElement = jsonObject.get("type");
        String actionType = typeElement.getAsString();
        // Picks the concrete action DTO class from the "type" field
        if (actionType != null) {
            // Each hash constant screens candidates before equals confirms one exact literal, so a
            // different string with a matching hash still falls through to the exception below.
            // For detail, the hash differs from the first constant and equals the second, so
            // equals on detail runs and DetailActionDo is built.
            int hashCode = actionType.hashCode();
            if (hashCode != -1599542269) {
                if (hashCode != -1335224239) {
                    if (hashCode != 116079) {
                        if (hashCode == 1466385832 && actionType.equals("termsAndConditions")) {
                            Object element = context.deserialize((JsonElement) jsonObject, ActionDo.TermsActionDo.class);
                            return (ActionDo) element;
                        }
                    } else if (actionType.equals("url")) {
                        Object element = context.deserialize((JsonElement) jsonObject, ActionDo.UrlActionDo.class);
                        return (ActionDo) element;
                    }
                } else if (actionType.equals("detail")) {
                    Object element = context.deserialize((JsonElement) jsonObject, ActionDo.DetailActionDo.class);
                    return (ActionDo) element;
                }
            } else if (actionType.equals("resolveurl")) {
                Object element = context.deserialize((JsonElement) jsonObject, ActionDo.ResolveUrlActionDo.class);
                return (ActionDo) element;
            }
        }
        // Reached for unknown labels and for a hash match whose text differs.
        throw new IllegalArgumentException("Unexpected action type: " + actionType);
    }

    @Override
    public JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
        // An argument that is not an ActionDo fails here with ClassCastException.
        ActionDo src = (ActionDo) value;
        // Each branch passes the matched subclass explicitly, so the context writes that
        // subclass's fields instead of treating the value as a plain ActionDo.
        if (src instanceof ActionDo.UrlActionDo) {
            JsonElement element = context.serialize(src, ActionDo.UrlActionDo.class);
            return element;
        } else if (src instanceof ActionDo.ResolveUrlActionDo) {
            JsonElement element = context.serialize(src, ActionDo.ResolveUrlActionDo.class);
            return element;
        } else if (src instanceof ActionDo.DetailActionDo) {
            JsonElement element = context.serialize(src, ActionDo.DetailActionDo.class);
            return element;
        } else if (src instanceof ActionDo.TermsActionDo) {
            JsonElement element = context.serialize(src, ActionDo.TermsActionDo.class);
            return element;
        } else {
            // Any other ActionDo subtype is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Has no members; the static field above holds the only instance created in this code.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
