package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A circle with an image of what was used of a bundle up to its maximum, until it renews (GraphCardRenderer).
 */
public final class CircularWithImageBar extends Graph {
    @SerializedName("max")
    public Data max;
    /** The share of the bar that is filled, 0..1. */
    @SerializedName("progress")
    public float progress;
    @SerializedName("usage")
    public Data usage;
    @SerializedName("endDate")
    public String endDate;

    private CircularWithImageBar() {
        super(GraphType.CIRCULAR_WITH_IMAGE, (byte) 0);
    }
}
