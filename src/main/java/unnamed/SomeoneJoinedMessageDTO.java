package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Push ("someone_joined_elrefen"): a contact of the user joined; the notification opens the
 * conversation with them.
 */
public final class SomeoneJoinedMessageDTO extends MessageDTO {
    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("jid")
    public String jid;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;
}
