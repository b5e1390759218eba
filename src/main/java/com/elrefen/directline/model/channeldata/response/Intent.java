/*
 * Card action value naming an intent plus its entities, each entity a string-to-string map; Gson
 * reads and writes both under the keys intent and entities.
 */
package com.elrefen.directline.model.channeldata.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Intent extends CardActionValue {
    @SerializedName("intent") private String intent;
    @SerializedName("entities") private List<Map<String, String>> entities;

    public Intent(String intent, List<Map<String, String>> entities) {
        this.intent = intent;
        this.entities = entities;
    }

    public final String getIntent() {
        return intent;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Map<String, String>> getEntities() {
        return entities;
    }
}
