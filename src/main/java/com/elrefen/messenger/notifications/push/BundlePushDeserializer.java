package com.elrefen.messenger.notifications.push;

import android.os.Bundle;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Reads a push's JSON object into a Bundle of strings, as a push's data arrives (PushParser reads its
 * "ty" from it): a plain value as its text, an object or array as its JSON; JSON that is no object
 * gives an empty Bundle.
 */
public final class BundlePushDeserializer implements JsonDeserializer<Bundle> {
    @Override
    public Bundle deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Bundle bundle = new Bundle();
        if (!json.isJsonObject()) {
            return bundle;
        }
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (!value.isJsonNull()) {
                bundle.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return bundle;
    }
}
