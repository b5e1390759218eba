package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Push ("ticketing") or real-time message about a support ticket: its id, title, kind of change and body.
 */
public final class TicketingMessageDTO extends MessageDTO {
    @SerializedName("ticketId")
    public String ticketId;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    @SerializedName("body")
    public String body;

    @SerializedName("smallIcon")
    public String smallIcon;
}
