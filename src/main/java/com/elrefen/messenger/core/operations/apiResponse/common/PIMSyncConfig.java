/*
 * Carries one url string read from the JSON key of that name.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PIMSyncConfig implements Serializable {
    @SerializedName("url")
    public String url;
}
