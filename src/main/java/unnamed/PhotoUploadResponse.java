/*
 * Gson model of a photo upload reply. photoId and conversationId have no SerializedName, so they
 * bind to JSON keys of the same name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PhotoUploadResponse {
    @SerializedName("thumb")  public String thumbUrl;
    @SerializedName("full")   public String fullUrl;
    @SerializedName("plain")  public String plainUrl;
    public String photoId;
    public String conversationId;
    @SerializedName("privatePhotoKey") public String privatePhotoKey;
}
