/*
 * Picks a content class by whether a key is present. An object with an "alfred" member has that
 * member bound as AlfredContent, and any other input produces an empty BlankCard.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.AlfredContent;
import unnamed.BlankCard;

/*

    class that can convert content json objects to specific classes

 */

public class JsonContentDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        if(json.isJsonObject()){

            JsonObject object = json.getAsJsonObject();

            if(object.has("alfred")) {
                JsonObject alfredObject = object.getAsJsonObject("alfred");
                // Only the nested "alfred" object is read, and the cast requires AlfredContent to
                // be a BlankCard.
                return (BlankCard)context.deserialize(alfredObject, AlfredContent.class);
            }
        }

        return new BlankCard();
    }
}
