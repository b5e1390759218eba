package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A circle of what remains of a bundle up to its maximum, until it expires (GraphCardRenderer).
 */
public final class CircularBar extends Graph {
    @SerializedName("max")
    public Data max;
    /** The share of the bar that is filled, 0..1. */
    @SerializedName("progress")
    public float progress;
    @SerializedName("remaining")
    public Data remaining;
    @SerializedName("endDate")
    public String endDate;

    private CircularBar() {
        super(GraphType.CIRCULAR, (byte) 0);
    }
}
