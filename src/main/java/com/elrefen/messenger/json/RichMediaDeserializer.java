/*
 * Decodes one rich media chunk by reading its "t" string and letting RichMediaChunk.classForType
 * pick the concrete class. It then delegates to Gson's context for that class. A non-object is
 * logged and yields null, and an object without "t" also yields null.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.richmedia.RichMediaGenericChunk;

import java.lang.reflect.Type;

import unnamed.RichMediaChunk;
import android.text.TextUtils;

public class RichMediaDeserializer extends RuntimeClassSerializer<RichMediaChunk>
        implements JsonDeserializer<RichMediaChunk> {

    @Override
    public RichMediaChunk deserialize(JsonElement json, Type typeofT, JsonDeserializationContext context)
            {
        RichMediaChunk richMediaChunk = null;
        if( json.isJsonObject() ) {
            JsonObject jsonObject = json.getAsJsonObject();

            if( jsonObject.has("t") ) {
                String type = jsonObject.getAsJsonPrimitive("t").getAsString();

                richMediaChunk = context.deserialize(jsonObject, RichMediaChunk.classForType(type));
                // When the decoded chunk reports an empty type, it is cast to
                // RichMediaGenericChunk. If its displayUrl is empty, displayUrl falls back to url,
                // or to an empty string when url is also empty, so displayUrl is never left null
                // on this path.
                if( richMediaChunk.getType().equals("") ) {
                    RichMediaGenericChunk richMediaGenericChunk = (RichMediaGenericChunk) richMediaChunk;
                    if(TextUtils.isEmpty(richMediaGenericChunk.displayUrl)) {
                        if(!TextUtils.isEmpty(richMediaGenericChunk.url)) {
                            richMediaGenericChunk.displayUrl = richMediaGenericChunk.url;
                        } else {
                            richMediaGenericChunk.displayUrl = "";
                        }
                        richMediaChunk = richMediaGenericChunk;
                    }
                }
            }
        } else {
            Logger.e("RichMediaDeserializer", "Received an invalid RichMediaChunk " + json);
        }

        return richMediaChunk;
    }
}
