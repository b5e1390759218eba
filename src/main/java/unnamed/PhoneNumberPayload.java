/*
 * Gson model of an avatar payload: the JSON key "raw" maps to rawValue and "thumbnail" maps to
 * thumbnail.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PhoneNumberPayload
{
    @SerializedName("raw")
    public String rawValue;

    @SerializedName("thumbnail")
    public String thumbnail;
}
