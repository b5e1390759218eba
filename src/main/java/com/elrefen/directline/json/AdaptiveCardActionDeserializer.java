package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.AdaptiveCardAction;
import unnamed.AdaptiveCardOpenUrlAction;
import unnamed.ShowCardAction;
import unnamed.SubmitAction;

/*

    Deserializer especialized in Card Actions, inspecting type attribute and
    calling appropiate subclass.

 */
public class AdaptiveCardActionDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Returned as is when the input is not an object, has no "type", or has an unrecognised
        // type, so callers never receive null.
        AdaptiveCardAction retVal = new AdaptiveCardAction("");

        if(json.isJsonObject()){
            JsonObject object = json.getAsJsonObject();
            if(object.has("type")) {

                // Matching is exact and case-sensitive, and "type" must be a JSON primitive. Each
                // target class must be assignable to AdaptiveCardAction, or the assignment fails at
                // runtime.
                String type = object.get("type").getAsString();
                switch (type){

                    case "Action.OpenUrl":
                        // Passing the concrete class avoids re-entering this deserializer, as long
                        // as it is registered only for the base type.
                        retVal = context.deserialize(object, AdaptiveCardOpenUrlAction.class);
                        break;

                    case "Action.Submit":
                        retVal = context.deserialize(object, SubmitAction.class);
                        break;

                    case "Action.ShowCard":
                        retVal = context.deserialize(object, ShowCardAction.class);
                        break;
                }

            }
        }

        return retVal;
    }
}
