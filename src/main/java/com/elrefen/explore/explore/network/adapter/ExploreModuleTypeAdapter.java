/*
 * Converts explore modules between JSON and ModuleDto subclasses in both directions. Deserializing
 * reads the required "type" field and routes to a subclass, sending carousels and lists to the
 * delegates' static methods. Serializing picks the target class with runtime instanceof checks.
 * Unknown module types become EmptyModuleDto, so one unrecognized module does not stop parsing of
 * the rest.
 */
package com.elrefen.explore.explore.network.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.commons.log.Logger;

import java.lang.reflect.Type;

import unnamed.ModuleDto;

public class ExploreModuleTypeAdapter implements JsonDeserializer, JsonSerializer {

    private static final String TYPE = "type";
    private static final String TAG = "ExploreModuleTypeAdapter";

    private final ExploreCarouselTypeAdapterDelegate carouselDelegate;
    private final ExploreListTypeAdapterDelegate listDelegate;

    public ExploreModuleTypeAdapter(ExploreCarouselTypeAdapterDelegate carouselDelegate,
                                    ExploreListTypeAdapterDelegate listDelegate) {
        this.carouselDelegate = carouselDelegate;
        this.listDelegate = listDelegate;
    }

    /**
     * The same element is passed on, so a delegate reads its own key from that object. For
     * example, {"type":"list","cardsType":"tariff"} becomes a TariffListModuleDto through the list
     * delegate.
     */
    @Override
    public ModuleDto deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        if (!jsonObject.has(TYPE)) {
            throw new IllegalStateException("Missing module type");
        }

        JsonElement keyWordType = jsonObject.get(TYPE);
        String typeAsString = keyWordType.getAsString();

        // A missing value is treated as an unknown module type
        switch (typeAsString != null ? typeAsString : "") {
            case "carousel":
                return ExploreCarouselTypeAdapterDelegate.deserializeCarousel(jsonElement, type, context);
            case "banner":
                // Passing the concrete class instead of ModuleDto means Gson does not dispatch
                // back to this adapter, as long as the adapter is registered for the base type
                // alone.
                return context.deserialize(jsonElement, ModuleDto.CardModuleDto.class);
            case "list":
                return ExploreListTypeAdapterDelegate.deserializeList(jsonElement, type, context);
            case "updateApp":
                return context.deserialize(jsonObject, ModuleDto.ContentEndDto.class);
            default:
                Logger.e(TAG, "Unknown module type");
                return ModuleDto.EmptyModuleDto.INSTANCE;
        }
    }

    /**
     * The cast throws ClassCastException for anything that is not a ModuleDto. The checks stop at
     * the first match, so their order decides the class used. Anything unmatched, EmptyModuleDto
     * included, falls to the last branch.
     */
    @Override
    public JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
        ModuleDto src = (ModuleDto) o;

        if (src instanceof ModuleDto.ContentEndDto) {
            return context.serialize(src, ModuleDto.ContentEndDto.class);
        } else if (src instanceof ModuleDto.CardModuleDto) {
            return context.serialize(src, ModuleDto.CardModuleDto.class);
        } else if (src instanceof ModuleDto.CarouselModuleDto) {
            // Carousels go through the carousel delegate, mirroring the deserialize side.
            return ExploreCarouselTypeAdapterDelegate.serializeCarousel(src, type, context);
        } else if (src instanceof ModuleDto.TariffListModuleDto) {
            return context.serialize(src, ModuleDto.TariffListModuleDto.class);
        } else {
            return context.serialize(src, ModuleDto.EmptyModuleDto.class);
        }
    }
}
