package unnamed;

import com.google.gson.annotations.SerializedName;

/** One legacy ticket category as the server sends it. */
public final class LegacyTicketCategoryDTO {
    @SerializedName("key")
    public String key;
    @SerializedName("text")
    public String text;
    @SerializedName("value")
    public int value;
}
