package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Chat checkBalanceTransferValidity's answer for a recipient: the user's balance that a transfer
 * to that recipient can draw on.
 */
public final class CheckBalanceTransferValidityResponse {
    @SerializedName("balance")
    public MoneyAmountDTO balance;
}
