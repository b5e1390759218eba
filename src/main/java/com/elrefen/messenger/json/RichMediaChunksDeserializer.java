/*
 * Turns JSON into a RichMediaChunks by asking Gson's context to decode it as a
 * List<RichMediaChunk>. Every resulting element is then added to a fresh RichMediaChunks.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.elrefen.messenger.richmedia.RichMediaChunks;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.RichMediaChunk;

public class RichMediaChunksDeserializer implements JsonDeserializer<RichMediaChunks> {

    /**
     * TypeToken keeps the generic element type that a plain List.class would lose; it is built
     * once per deserializer instance.
     */
    private final Type chunkListType = new TypeToken<List<RichMediaChunk>>(){}.getType();

    @Override public RichMediaChunks deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context) {
        RichMediaChunks richMediaChunks = new RichMediaChunks();
        richMediaChunks.addAll(context.<List<RichMediaChunk>>deserialize(json, chunkListType));
        return richMediaChunks;
    }
}
