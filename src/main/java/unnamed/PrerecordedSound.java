/*
 * Gson model for one sound sticker; filePath is read from soundUrl and premium from isNew.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class PrerecordedSound {

    @SerializedName("key")
    public String key;

    @SerializedName("name")
    public String name;

    @SerializedName("imageUrl")
    public String imageUrl;

    @SerializedName("soundUrl")
    public String filePath;

    @SerializedName("duration")
    public int duration;

    @SerializedName("isNew")
    public boolean premium;
}
