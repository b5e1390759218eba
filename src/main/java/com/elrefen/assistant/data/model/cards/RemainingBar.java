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

    private RemainingBar() {
        super(GraphType.REMAINING, (byte) 0);
    }
}
