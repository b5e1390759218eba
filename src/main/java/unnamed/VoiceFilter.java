/*
 * Gson model of one filter entry; the JSON keys image, bgcolor and stats_id map onto fields with
 * different names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class VoiceFilter {

    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("image") public String imageUrl;
    @SerializedName("bgcolor") public String bgColor;
    @SerializedName("stats_id") public String statsId;
}
