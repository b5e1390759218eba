package com.elrefen.messenger.json;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import unnamed.RichMediaChunk;

/**
 * Writes a chunk with the fields of its own class, not the declared base, and tags it with its
 * type under "t", the field that RichMediaDeserializer reads the class back from.
 */
public class RuntimeClassSerializer<T extends RichMediaChunk> implements JsonSerializer<T> {

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement json = context.serialize(src, src.getClass());
        if (json.isJsonObject()) {
            json.getAsJsonObject().addProperty("t", src.getType());
        }
        return json;
    }
}
