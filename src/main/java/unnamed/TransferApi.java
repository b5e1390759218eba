package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.Neo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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

   // Asks the recipient to transfer balance; a null amount leaves the amount to the recipient. The
   // answer carries nothing, so it settles with Unit, as its callers' handlers take it.
   public final Promise<Unit, ApiError, Void> requestBalance(String recipient, MoneyAmountDTO amount) {
      Intrinsics.checkParameterIsNotNull(recipient, "recipient");
      return this.apiClient.request(new AskForBalanceTransferRequest(recipient, amount)).then(result -> Unit.INSTANCE);
   }

   // The user's balance for a transfer with the recipient, in the currency's whole units.
   public final Promise<Double, ApiError, Void> getBalance(String recipient) {
      return this.apiClient.request(new CheckBalanceTransferValidityRequest(recipient))
              .then(response -> this.balanceMapper.map(response.balance));
   }

   // The amount as the transfer service takes it: whole units, so no power of ten divides it.
   public static MoneyAmountDTO toDto(MoneyAmount amount) {
      return new MoneyAmountDTO(amount.amount, amount.currency, 0);
   }

   /** A sent transfer's answer carries nothing: it settles with Unit. */
   public static final class ResponseMapper implements Function1<Object, Unit> {
      public static final ResponseMapper INSTANCE = new ResponseMapper();

      @Override
      public Unit invoke(Object response) {
         return Unit.INSTANCE;
      }
   }

   /** A failed transfer passes on the server's error as it came. */
   public static final class ErrorMapper implements Function1<ApiError, ApiError> {
      public static final ErrorMapper INSTANCE = new ErrorMapper();

      @Override
      public ApiError invoke(ApiError error) {
         return error;
      }
   }
}
