/*
 * Gson form of the server's PTT settings, with the same defaults as PttConfig. Gson builds it
 * through the implicit no-arg constructor, so a key missing from the JSON keeps its default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PttConfigResponse {
    @SerializedName("isPttEnabled")
    public boolean enabled = true;

    @SerializedName("installAppUrl")
    public String installAppUrl = "";

    @SerializedName("cacheMaxSize")
    public long cacheMaxSize = 1048576 * 10;

    @SerializedName("cacheMaxCount")
    public int cacheMaxCount = 1;
}
