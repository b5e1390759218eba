/*
 * Chooses the concrete list module class from the object's "cardsType" field and has the Gson
 * context build it. The static entry point lets the module adapter reuse this for "list" modules
 * without an instance.
 */
package com.elrefen.explore.explore.network.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.commons.log.Logger;

import java.lang.reflect.Type;

import unnamed.ModuleDto;

public class ExploreListTypeAdapterDelegate implements JsonDeserializer {

    private static final String CARDS_TYPE = "cardsType";
    private static final String TAG = "ExploreListTypeAdapterDelegate";

    @Override
    public ModuleDto deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        return deserializeList(jsonElement, type, context);
    }

    /**
     * The input must be a JSON object, since getAsJsonObject throws for arrays and primitives.
     * "tariff" is parsed again through the context as TariffListModuleDto, so registering this
     * deserializer for that class would make the call loop.
     */
    public static ModuleDto deserializeList(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        if (!jsonObject.has(CARDS_TYPE)) {
            throw new IllegalStateException("Missing list cards type");
        }

        JsonElement cardsType = jsonObject.get(CARDS_TYPE);
        String cardsTypeAsString = cardsType.getAsString();

        // A missing value is treated as an unknown card type
        switch (cardsTypeAsString != null ? cardsTypeAsString : "") {
            case "tariff":
                return context.deserialize(jsonObject, ModuleDto.TariffListModuleDto.class);
            default:
                Logger.e(TAG, "Unknown card type");
                // Any other value, including an empty string, gives the shared EmptyModuleDto
                // singleton instead of failing the whole response.
                return ModuleDto.EmptyModuleDto.INSTANCE;
        }
    }
}
