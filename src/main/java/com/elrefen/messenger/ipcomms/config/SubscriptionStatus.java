package com.elrefen.messenger.ipcomms.config;

import com.google.gson.annotations.SerializedName;

/** A subscription's status as the session response sends it (its lowercase name, as the stored domain status). */
public enum SubscriptionStatus {
    @SerializedName("enabled") ENABLED,
    @SerializedName("disabled") DISABLED,
    @SerializedName("unknown") UNKNOWN
}
