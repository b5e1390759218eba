package com.elrefen.assistant.data.model.cards;

import com.google.gson.annotations.SerializedName;

/**
 * A bar of an allowance from 0 to its maximum, over its period (GraphCardRenderer).
 */
public final class AllowanceBar extends Graph {
    @SerializedName("max")
    public Data max;
    /** The share of the bar that is filled, 0..1. */
    @SerializedName("progress")
    public float progress;
    @SerializedName("startDate")
    public String startDate;
    @SerializedName("endDate")
    public String endDate;

    private AllowanceBar() {
        super(GraphType.ALLOWANCE, (byte) 0);
    }
}
