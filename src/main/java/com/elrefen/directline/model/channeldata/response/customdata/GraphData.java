package com.elrefen.directline.model.channeldata.response.customdata;

import com.google.gson.annotations.SerializedName;

/**
 * A graph in a bot reply's custom data: what remains of a bundle, its label and total, the share
 * consumed (0..1) and the colours it is drawn in (GraphToGraphComponentMapper).
 */
public final class GraphData {
    @SerializedName("remaining")
    public Amount remaining;
    @SerializedName("label")
    public Amount label;
    @SerializedName("total")
    public Amount total;
    @SerializedName("consumedRatio")
    public float consumedRatio;
    @SerializedName("primaryColor")
    public String primaryColor;
    @SerializedName("secondaryColor")
    public String secondaryColor;

    /** A value of the graph with its unit. */
    public static final class Amount {
        @SerializedName("value")
        public Float value;
        @SerializedName("unit")
        public String unit;
    }
}
