/*
 * Reads and writes carousel modules for Gson, choosing among feature, product and media carousel
 * DTOs. The instance methods only forward to two public static methods, so other code can call the
 * same logic without an adapter instance. Reading needs a cardsType field: its absence throws
 * IllegalStateException, while an unrecognised value is logged and mapped to the shared empty
 * module instead of failing. Writing accepts only the three carousel subclasses.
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

public class ExploreCarouselTypeAdapterDelegate implements JsonDeserializer, JsonSerializer {
    public static final Companion Companion = new Companion();

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        // Forwards unchanged; the return type is Object because the raw interface is implemented.
        return deserializeCarousel(element, type, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A non-ModuleDto argument fails this cast with ClassCastException.
        return serializeCarousel((ModuleDto) src, typeOfSrc, context);
    }

    public static ModuleDto deserializeCarousel(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // Non-object JSON makes getAsJsonObject throw IllegalStateException.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        if (jsonObject.has("cardsType")) {
            JsonElement cardsTypeElement = jsonObject.get("cardsType");
            String cardsType = cardsTypeElement.getAsString();
            // Picks the concrete carousel DTO class from the "cardsType" field
            if (cardsType != null) {
                // Hash tests narrow the candidate before equals checks the exact literal; for
                // product, the value fails the first constant, matches the second, and equals
                // selects ProductCarouselDto.
                int hashCode = cardsType.hashCode();
                if (hashCode != -979207434) {
                    if (hashCode != -309474065) {
                        if (hashCode == 103772132 && cardsType.equals("media")) {
                            Object deserialized = context.deserialize((JsonElement) jsonObject, ModuleDto.CarouselModuleDto.MediaCarouselDto.class);
                            return (ModuleDto) deserialized;
                        }
                    } else if (cardsType.equals("product")) {
                        Object deserialized = context.deserialize((JsonElement) jsonObject, ModuleDto.CarouselModuleDto.ProductCarouselDto.class);
                        return (ModuleDto) deserialized;
                    }
                } else if (cardsType.equals("feature")) {
                    Object deserialized = context.deserialize((JsonElement) jsonObject, ModuleDto.CarouselModuleDto.FeatureCarouselDto.class);
                    return (ModuleDto) deserialized;
                }
            }
            // Unknown values, including case variants such as Media, become
            // EmptyModuleDto.INSTANCE after an error log rather than throwing.
            Logger.e("ExploreCarouselTypeAdapterDelegate", "Unknown card type");
            return (ModuleDto) ModuleDto.EmptyModuleDto.INSTANCE;
        }
        // Reached only when the cardsType key is absent.
        throw new IllegalStateException("Missing carousel cards type".toString());
    }

    public static JsonElement serializeCarousel(ModuleDto src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the three carousel subclasses are written; EmptyModuleDto and any other ModuleDto
        // reach an IllegalArgumentException with no message, so the empty module returned for
        // unknown types cannot be written back through this method.
        if (src instanceof ModuleDto.CarouselModuleDto.FeatureCarouselDto) {
            JsonElement element = context.serialize(src, ModuleDto.CarouselModuleDto.FeatureCarouselDto.class);
            return element;
        } else if (src instanceof ModuleDto.CarouselModuleDto.ProductCarouselDto) {
            JsonElement element = context.serialize(src, ModuleDto.CarouselModuleDto.ProductCarouselDto.class);
            return element;
        } else if (src instanceof ModuleDto.CarouselModuleDto.MediaCarouselDto) {
            JsonElement element = context.serialize(src, ModuleDto.CarouselModuleDto.MediaCarouselDto.class);
            return element;
        } else {
            throw new IllegalArgumentException();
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
