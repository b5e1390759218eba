/*
 * Gson target for one slide in the getPendingSlides reply; a missing key leaves id at 0 and the
 * strings null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class SlideResponse {
    @SerializedName("id")
    public int id;
    @SerializedName("image")
    public String image;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title")
    public String title;
    @SerializedName("trackingKey")
    public String trackingKey;
}
