/*
 * Writes a CardActionValue back to JSON in the shapes CardActionDeserializer reads. imBack and
 * openUrl values become bare strings, an Intent goes through the context as an object, and other
 * values are serialized by their fields.
 */
package com.elrefen.directline.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

public class CardActionValueSerializer implements JsonSerializer {

    @Override
    public JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {

        CardActionValue src = (CardActionValue) obj;

        // Serialize object  using Action type.

        if (src instanceof ImBackValue) {
            // For example, an ImBackValue holding "yes" serializes to the JSON string "yes", not
            // to an object.
            return new JsonPrimitive(((ImBackValue) src).value);

        } else if (src instanceof OpenUrlValue) {
            return new JsonPrimitive(((OpenUrlValue) src).url);

        } else if (src instanceof Intent) {
            return context.serialize(src, Intent.class);
        }

        if (src.getClass() == CardActionValue.class) {
            // A fresh Gson with no adapters registered keeps the base class from being routed back
            // into this serializer.
            return new Gson().toJsonTree(src);
        }
        return context.serialize(src);
    }
}
