/*
 * Single Gson flag, left false when the JSON omits verificationEnabled.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyPhoneConfig implements Serializable {
    @SerializedName("verificationEnabled")
    public boolean verificationEnabled;
}
