package unnamed;

import com.google.gson.annotations.SerializedName;

/** The support chat feature's status ("ON", "MAINTENANCE" ...) and, in maintenance, why ("OOH" ...). */
public final class SupportChatStatusResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("reason")
    public String reason;
}
