/*
 * Converts discoverability elements between JSON and their concrete data classes for Gson. Reading
 * checks the object's keys: a suggestions key yields a category; otherwise a type label picks text
 * data or general suggestion data, and a missing label falls back to general suggestion data.
 * Writing inspects the runtime class and hands the object back to the context with that concrete
 * class. The adapter keeps no state between calls.
 */
package com.elrefen.directline.model.channeldata.response.discoverability;

import kotlin.NoWhenBranchMatchedException;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.assistant.data.model.discoverability.SuggestionType;

import java.lang.reflect.Type;

import unnamed.DiscoverabilityCategoryData;
import unnamed.DiscoverabilityElementData;
import unnamed.DiscoverabilitySuggestionData;
import unnamed.DiscoverabilityTextData;

/**
 * Implements the raw Gson interfaces, so serialize receives a plain Object and must cast it.
 */
public final class DiscoverabilityElementTypeAdapter implements JsonDeserializer, JsonSerializer {
    public static final Companion Companion = new Companion();

    @Override
    public final DiscoverabilityElementData deserialize(JsonElement jsonElement,
            Type typeOfT,
            JsonDeserializationContext context) {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, such
        // as an array or a bare string.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Elements holding suggestions are categories; everything else is a single suggestion
        if (jsonObject.has("suggestions")) {
            // Because suggestions is checked first, an object carrying both suggestions and type
            // still becomes a category.
            Object element = context.deserialize((JsonElement) jsonObject, DiscoverabilityCategoryData.class);
            return (DiscoverabilityElementData) element;
        } else {
            return deserializeSuggestion(jsonObject, context);
        }
    }

    private final DiscoverabilityElementData deserializeSuggestion(final JsonObject jsonObject,
            final JsonDeserializationContext context) {
        // Without a type key, control skips to the end and the object is read as general
        // suggestion data.
        if (jsonObject.has("type")) {
            final SuggestionType.Companion companion = SuggestionType.Companion;
            JsonElement jsonElement = jsonObject.get("type");
            String suggestionTypeLabel = jsonElement.getAsString();
            // The label goes through the SuggestionType companion lookup; only TEXT gets its own
            // class, and every other value shares the suggestion class.
            final SuggestionType suggestionType = companion.get(suggestionTypeLabel);
            DiscoverabilityElementData suggestion;
            switch (suggestionType) {
                case TEXT:
                    suggestion = (DiscoverabilityElementData) context.deserialize((JsonElement) jsonObject,
                                                                                  DiscoverabilityTextData.class);
                    break;
                default:
                    suggestion = (DiscoverabilityElementData) context.deserialize((JsonElement) jsonObject,
                                                                                  DiscoverabilitySuggestionData.class);
            }
            return suggestion;
        }
        Object element = context.deserialize((JsonElement) jsonObject, DiscoverabilitySuggestionData.class);
        return (DiscoverabilityElementData) element;
    }

    @Override
    public final JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        // Anything that is not a DiscoverabilityElementData fails this cast with
        // ClassCastException.
        DiscoverabilityElementData discoverabilityElement = (DiscoverabilityElementData) src;
        if (discoverabilityElement instanceof DiscoverabilityCategoryData) {
            // Passing the concrete class rather than the declared type tells the context which
            // subtype's fields to write; the checks run category, then suggestion, then text.
            JsonElement element = context.serialize(discoverabilityElement, DiscoverabilityCategoryData.class);
            return element;
        } else if (discoverabilityElement instanceof DiscoverabilitySuggestionData) {
            JsonElement element = context.serialize(discoverabilityElement, DiscoverabilitySuggestionData.class);
            return element;
        } else if (discoverabilityElement instanceof DiscoverabilityTextData) {
            JsonElement element = context.serialize(discoverabilityElement, DiscoverabilityTextData.class);
            return element;
        } else {
            // Any subtype other than these three is rejected with NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Has no members; the static field above holds the only instance created in this code.
     */
    public static final class Companion {
        private Companion() {}
    }
}
