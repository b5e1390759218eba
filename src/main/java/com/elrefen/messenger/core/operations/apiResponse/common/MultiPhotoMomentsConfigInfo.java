/*
 * Single flag parsed by Gson; creation stays off when the JSON omits creationEnabled.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultiPhotoMomentsConfigInfo implements Serializable {
    @SerializedName("creationEnabled")
    private boolean creationEnabled = false;
}
