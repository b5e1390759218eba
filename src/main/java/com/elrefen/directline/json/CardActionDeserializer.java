/*
 * Builds a DirectLineCardAction from JSON by copying type, title and image, then turning "value"
 * into a CardActionValue subclass picked by the action type. Text-like actions wrap the raw string
 * in a small value object. postBack binds an object to Intent through the Gson context, and any
 * other type gets an empty CardActionValue.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elrefen.directline.model.channeldata.response.CardActionValue;
import com.elrefen.directline.model.channeldata.response.ImBackValue;
import com.elrefen.directline.model.channeldata.response.Intent;
import com.elrefen.directline.model.channeldata.response.InternalRequestValue;
import com.elrefen.directline.model.channeldata.response.OpenUrlValue;

import java.lang.reflect.Type;

import unnamed.DirectLineCardAction;

/*

    Custom deserializer for CardAction class.
    This is neccesary because "value" prop can hold an object directly or be a plain string.

 */
public class CardActionDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // Returned as-is for input that is not an object, so callers get an action with no fields
        // set here instead of null.
        DirectLineCardAction retVal = new DirectLineCardAction();

        if(json.isJsonObject()){

            JsonObject object = json.getAsJsonObject();

            if(object.has("type")) {
                retVal.type = object.getAsJsonPrimitive("type").getAsString();
            }

            if(object.has("title")) {
                retVal.title = object.getAsJsonPrimitive("title").getAsString();
            }

            if(object.has("image")) {
                retVal.image = object.getAsJsonPrimitive("image").getAsString();
            }

            // The value is parsed only together with "type", since the type decides its shape; a
            // value without a type is dropped.
            if(object.has("value") && object.has("type")) {

                String actionType = object.getAsJsonPrimitive("type").getAsString();
                CardActionValue value;

                switch (actionType) {

                    case "imBack":
                        // imBack, openUrl and internalRequest all expect a primitive value;
                        // getAsString on an object value throws.
                        value = new ImBackValue(object.get("value").getAsString());
                        break;

                    case "postBack":
                        // postBack requires the value to be a JSON object; a string value such as
                        // "help" makes getAsJsonObject fail.
                        value = context.deserialize(object.getAsJsonObject("value"), Intent.class);
                        break;

                    case "openUrl":
                        value = new OpenUrlValue(object.get("value").getAsString());
                        break;

                    case "internalRequest":
                        value = new InternalRequestValue(object.get("value").getAsString());
                        break;

                    default:
                        // Unknown types, for example "call", keep a bare CardActionValue and
                        // discard the JSON value.
                        value = new CardActionValue();
                        break;
                }

                retVal.value = value;
            }
        }

        return retVal;
    }
}
