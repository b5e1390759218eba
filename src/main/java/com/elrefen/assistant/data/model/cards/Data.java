package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount on a graph: its value and its unit ("GB", "days" ...). A missing value renders as "".
 */
public final class Data implements Serializable {
    @SerializedName("value")
    public final Float value;
    @SerializedName("unit")
    public final String unit;

    public Data(Float value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
