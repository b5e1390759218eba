package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Push ("mvno_v2") or real-time message of the operator: shown as a notification (MvnoCommKt.toMvnoComm),
 * with the link a tap opens (action), the channel and lock screen privacy it goes on, and the country it
 * is meant for.
 */
public final class MvnoMessageDTO extends MessageDTO {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("singleText")
    public String singleText;

    @SerializedName("action")
    public String action;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("summary")
    public String summary;

    @SerializedName("channelId")
    public String channelId;

    @SerializedName("privacy")
    public String privacy;

    @SerializedName("country")
    public String country;
}
