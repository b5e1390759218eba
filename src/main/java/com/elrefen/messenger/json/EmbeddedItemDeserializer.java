/*
 * Builds one FeedEntry from JSON that is either a single object or an array of objects. It copies
 * the type and xmppTimestamp, then decodes the nested item with the class that the type number
 * selects. Primitive or null JSON yields an entry with nothing set by this code.
 */
package com.elrefen.messenger.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import unnamed.FeedEntry;
import com.elrefen.messenger.datamodel.db.version.FeedItem;

public class EmbeddedItemDeserializer implements JsonDeserializer<FeedEntry> {

    @Override public FeedEntry deserialize(JsonElement json, Type typeofT,
            JsonDeserializationContext context) {

        FeedEntry item = new FeedEntry();

        if(json.isJsonObject()) {
                populateItem(context, item, json);
        } else if(json.isJsonArray()) {

            JsonArray jsonArray = json.getAsJsonArray();
            // Each object element writes into the same entry, so for
            // [{"type":1,...},{"type":2,...}] the second object's values remain. Elements that are
            // not objects are skipped.
            for (JsonElement jsonElement : jsonArray) {

                if (jsonElement.isJsonObject()) {
                    populateItem(context, item, jsonElement);
                }
            }
        }

        return item;
    }

    private static void populateItem(JsonDeserializationContext context, FeedEntry item,
            JsonElement json) {

        item.type = json.getAsJsonObject().get("type").getAsInt();
        item.xmppTimestamp = json.getAsJsonObject().get("xmppTimestamp").getAsString();
        // item.type must be set first, since it chooses the target class that is passed to the
        // context.
        item.item = context.<FeedItem>deserialize(json.getAsJsonObject().get("item"), FeedEntry.classForType(item.type));
    }
}
