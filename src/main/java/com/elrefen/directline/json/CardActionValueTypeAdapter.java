/*
 * Converts CardActionValue in both directions. Serialization flattens string-backed values to JSON
 * strings and sends an Intent through the context. Deserialization reads any JSON object as an
 * Intent and anything else as an ImBackValue.
 */
package com.elrefen.directline.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

public class CardActionValueTypeAdapter implements JsonDeserializer, JsonSerializer {

    @Override
    public JsonElement serialize(Object obj, Type typeOfSrc, JsonSerializationContext context) {

        CardActionValue src = (CardActionValue) obj;

        // Serialize object  using Action type.

        if (src instanceof ImBackValue) {
            return new JsonPrimitive(((ImBackValue) src).value);

        } else if (src instanceof OpenUrlValue) {
            return new JsonPrimitive(((OpenUrlValue) src).url);

        } else if (src instanceof Intent) {
            return context.serialize(src, Intent.class);
        }

        if (src.getClass() == CardActionValue.class) {
            // The context would hand a base-class value back to this adapter.
            return new Gson().toJsonTree(src);
        }

        // Subclasses other than the three handled above are serialized by the context using their
        // runtime class.
        return context.serialize(src);
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        CardActionValue retVal;

        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // The object form carries no marker, so every JSON object becomes an Intent, whatever
            // its keys.
            retVal = context.deserialize(object, Intent.class);
        } else {

            // Strings, numbers and booleans all become an ImBackValue, and the number 5 is kept as
            // the text "5". An openUrl string therefore also comes back as an ImBackValue, not an
            // OpenUrlValue.
            String raw = json.getAsString();
            retVal = new ImBackValue(raw);
        }

        return retVal;
    }
}
