package com.elrefen.explore.detail.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.ExploreDetailApiResponse;
import unnamed.ExploreTvDetailApiResponse;

/**
 * Reads an Explore getDetail answer as the subclass its "type" field names: "tv" is the only one.
 * A missing type and an unknown one both throw, as DetailRepository accepts no other answer.
 */
public class ExploreDetailTypeAdapter implements JsonDeserializer<ExploreDetailApiResponse> {

    private static final String TYPE = "type";

    @Override
    public ExploreDetailApiResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        if (!jsonObject.has(TYPE)) {
            throw new IllegalStateException("Missing detail type in detail DTO: " + jsonObject);
        }

        String detailType = jsonObject.get(TYPE).getAsString();
        if ("tv".equals(detailType)) {
            // The concrete class, since the declared type would route back into this adapter.
            return context.deserialize(jsonObject, ExploreTvDetailApiResponse.class);
        }
        throw new IllegalArgumentException("Unexpected detail type: " + detailType);
    }
}
