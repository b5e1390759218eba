/*
 * Turns a JSON card element into one of six element classes, chosen by its exact, case-sensitive
 * "type" string. The chosen class goes back to the Gson context, which does the field-by-field
 * binding. Anything it cannot place yields a placeholder CardElement built from two empty strings,
 * so an unplaceable element gives an object rather than null.
 */
package com.elrefen.directline.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import unnamed.ColumnSet;
import unnamed.Container;
import unnamed.CardElement;
import unnamed.FactSet;
import unnamed.Image;
import unnamed.ImageSet;
import unnamed.TextBlock;

/*

    Deserializer especialized in Card elemnts, inspecting type attribute and
    calling appropiate subclass.

 */
public class AdaptiveCardElementDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The placeholder is returned when the input is not a JSON object, has no "type" member,
        // or names a type outside the switch, such as "Column" or "textblock".
        CardElement retVal = new CardElement("","");

        if(json.isJsonObject()){
            JsonObject object = json.getAsJsonObject();


            if(object.has("type")) {
                // A non-primitive "type", such as a nested object, makes getAsString throw instead
                // of falling back to the placeholder.
                String type = object.get("type").getAsString();
                switch (type){

                    case "ImageSet":
                        retVal = context.deserialize(object, ImageSet.class);
                        break;

                    case "TextBlock":
                        retVal = context.deserialize(object, TextBlock.class);
                        break;

                    case "ColumnSet":
                        retVal = context.deserialize(object, ColumnSet.class);
                        break;

                    case "Container":
                        retVal = context.deserialize(object, Container.class);
                        break;

                    case "FactSet":
                        retVal = context.deserialize(object, FactSet.class);
                        break;

                    case "Image":
                        retVal = context.deserialize(object, Image.class);
                        break;
                }

            }
        }

        return retVal;
    }
}
