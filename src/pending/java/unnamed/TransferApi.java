package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The balance transfer calls to the server, sent through Neo.
 */
public final class TransferApi {
   public final Neo apiClient;
   private final MoneyAmountToNumberMapper balanceMapper;

   public TransferApi(Neo apiClient, MoneyAmountToNumberMapper balanceMapper) {
      Intrinsics.checkParameterIsNotNull(apiClient, "apiClient");
      Intrinsics.checkParameterIsNotNull(balanceMapper, "balanceMapper");
      this.apiClient = apiClient;
      this.balanceMapper = balanceMapper;
   }

   // Asks the recipient to transfer balance; a null amount leaves the amount to the recipient.
   public final Promise<EmptyApiResult, ApiError, Void> requestBalance(String recipient, MoneyAmountDTO amount) {
      Intrinsics.checkParameterIsNotNull(recipient, "recipient");
      return this.apiClient.request(new AskForBalanceTransferRequest(recipient, amount));
   }
}
