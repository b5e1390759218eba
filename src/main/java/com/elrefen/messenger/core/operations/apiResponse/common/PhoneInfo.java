/*
 * One phone entry mapped from the short JSON keys t, p and v.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneInfo implements Serializable {

    public enum PhoneType {
        UNKNOWN,
        MOBILE_PRIVATE,
        MOBILE_WORK,
        LANDLINE_HOME,
        LANDLINE_OFFICE
    }

    /**
     * Raw integer read from the JSON; nothing here converts it to PhoneType.
     */
    @SerializedName("t")
    public int type;
    @SerializedName("p")
    public String phoneNumber;
    @SerializedName("v")
    public boolean verified;

    /**
     * Identity is the number alone, so type and verified are ignored. phoneNumber must be non-null
     * before equals or hashCode runs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhoneInfo)) return false;

        PhoneInfo that = (PhoneInfo) other;

        return this.phoneNumber.equals(that.phoneNumber);
    }

    @Override
    public int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public String toString() {
        return this.phoneNumber;
    }
}
