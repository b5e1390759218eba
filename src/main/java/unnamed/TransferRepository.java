package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.internal.Intrinsics;

/**
 * Balance transfer data: the transfer API for the server calls, and the local storage for the
 * transfer balance tooltip.
 */
public class TransferRepository {
   public final TransferApi transferApi;
   private final TransferStorage storage;

   public TransferRepository(TransferApi transferApi, TransferStorage storage) {
      Intrinsics.checkParameterIsNotNull(transferApi, "transferApi");
      Intrinsics.checkParameterIsNotNull(storage, "storage");
      this.transferApi = transferApi;
      this.storage = storage;
   }

   public Promise<Double, ApiError, Void> getBalance(String recipient) {
      return this.transferApi.getBalance(recipient);
   }

   public boolean shouldShowTooltip() {
      return this.storage.shouldShowTooltip();
   }

   public void markTooltipAsShown() {
      this.storage.markTooltipAsShown();
   }
}
