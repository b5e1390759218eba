/*
 * Decodes a JSON array into a list of RichMediaChunk by handing each element to Gson's context as
 * RichMediaChunk.class and keeping only non-null results.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.RichMediaChunk;

public class RichMediaListDeserializer implements JsonDeserializer<List<RichMediaChunk>> {

    @Override
    public List<RichMediaChunk> deserialize(JsonElement json, Type typeofT,
            JsonDeserializationContext context) {
        // Any input that is not an array returns this shared immutable empty list, so callers must
        // not add to it.
        List<RichMediaChunk> richMediaChunks = Collections.emptyList();

        if(json.isJsonArray()) {
            JsonArray jsonArray = json.getAsJsonArray();
            richMediaChunks = new ArrayList<>();
            for(JsonElement jsonElement : jsonArray) {
                RichMediaChunk richMediaChunk = context.deserialize(jsonElement, RichMediaChunk.class);
                // Elements that decode to null are dropped, so an array [a, b, c] where b decodes
                // to null gives a two-element list.
                if(richMediaChunk != null) {
                    richMediaChunks.add(richMediaChunk);
                }
            }
        }

        return richMediaChunks;
    }
}
