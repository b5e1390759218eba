/*
 * Gson model of the upload reply; size has no annotation, so Gson reads it from a field named
 * size.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UploadPushToTalkResponse {

    @SerializedName("audioKey")
    public String key;

    public int size;

    @SerializedName("audioUrl")
    public String audioUrl;
}
