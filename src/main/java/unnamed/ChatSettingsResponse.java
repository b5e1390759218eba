/*
 * Gson-mapped chat settings response with public fields for balance-transfer info,
 * message-deletion availability and channel content configuration.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChatSettingsResponse {

    @SerializedName("balanceTransfer")
    public BalanceTransferInfo balanceTransfer;

    @SerializedName("messageDeletionAvailable")
    public boolean messageDeletionAvailable;

    @SerializedName("channelsContent")
    public ChannelsContentConfigDTO channelsContent;

}
