package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A bar of what remains of a bundle up to its maximum, over its period (GraphCardRenderer).
 */
public final class RemainingBar extends Graph {
    @SerializedName("max")
    public Data max;
    /** The share of the bar that is filled, 0..1. */
    @SerializedName("progress")
    public float progress;
    @SerializedName("remaining")
    public Data remaining;
    @SerializedName("startDate")
    public String startDate;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("label")
    public Data label;
    @SerializedName("primaryColor")
    public String primaryColor;
    @SerializedName("secondaryColor")
    public String secondaryColor;

    private RemainingBar() {
        super(GraphType.REMAINING, (byte) 0);
    }

    /** A bar of a bot reply's graph (GraphToGraphComponentMapper). */
    public RemainingBar(Data remaining, Data label, Data max, float progress, String primaryColor, String secondaryColor) {
        this();
        this.remaining = remaining;
        this.label = label;
        this.max = max;
        this.progress = progress;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
