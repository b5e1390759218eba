/*
 * Serializable flag holder whose single boolean Gson reads from the JSON key enabled.
 */
package com.elrefen.messenger.msisdn.feature;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserToMsisdnConfig implements Serializable {

    @SerializedName("enabled")
    public boolean enabled;
}
