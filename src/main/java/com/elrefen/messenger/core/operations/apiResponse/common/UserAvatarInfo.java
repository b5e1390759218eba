/*
 * Pair of image hashes read from JSON; toString prints both, showing null for any missing one.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAvatarInfo implements Serializable {
    @SerializedName("coverHash")
    public String coverHash;
    @SerializedName("hash")
    public String hash;

    @Override
    public String toString() {
        return "AvatarInfoUser [hash=" + this.hash + ", coverHash=" + this.coverHash + "]";
    }
}
