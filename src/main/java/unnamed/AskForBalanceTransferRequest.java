/*
 * Request body for the Chat service's askForRequestBalance method, version 3. Gson writes
 * recipient and amount under the keys "recipient" and "amount". getResponseClass tells the caller
 * to expect an EmptyApiResult, so a success carries no data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Internal
@ApiMethod(
    service = "Chat",
    method = "askForRequestBalance",
    version = "3"
)
public final class AskForBalanceTransferRequest implements EmptyResultApiRequest {
    @SerializedName("recipient")
    private final String recipient;
    @SerializedName("amount")
    private final MoneyAmountDTO moneyAmount;

    public AskForBalanceTransferRequest(String recipient, MoneyAmountDTO moneyAmount) {
        // Only recipient is passed through Intrinsics.f; moneyAmount is stored as given.
        Intrinsics.checkParameterIsNotNull(recipient, "recipient");
        this.recipient = recipient;
        this.moneyAmount = moneyAmount;
    }

    @Override
    public final Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
