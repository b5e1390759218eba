package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Internal
@ApiMethod(
        module = "Chat",
        version = "3",
        method = "requestBalanceTransfer"
)
@Metadata(
        mv = {1, 1, 13},
        d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006R\u0012\u0010\u0004\u001a\u0004\u0018\u00010\u00058\u0002X\u0083\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0002\u001a\u00020\u00038\u0002X\u0083\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007",
        d2 = {"Lcom/elrefen/transfer/network/RequestBalanceTransferRequest;",
                "Lcom/elrefen/neo/core/requestsender/EmptyResultApiRequest;", "recipient", "", "moneyAmount",
                "Lcom/elrefen/transfer/network/MoneyAmountDTO;",
                "(Ljava/lang/String;Lcom/elrefen/transfer/network/MoneyAmountDTO;)V", "transfer_release"}
)
public final class RequestBalanceTransferRequest implements EmptyResultApiRequest {
        @SerializedName("recipient")
        private final String recipient;
        @SerializedName("amount")
        private final MoneyAmountDTO moneyAmount;

        public RequestBalanceTransferRequest(String recipient, MoneyAmountDTO moneyAmount) {
                Intrinsics.checkParameterIsNotNull(recipient, "recipient");
                this.recipient = recipient;
                this.moneyAmount = moneyAmount;
        }

        @Override
        public final Class<EmptyApiResult> getResponseClass() {
                return EmptyApiResult.class;
        }
}
