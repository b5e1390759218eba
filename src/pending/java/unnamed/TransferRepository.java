package unnamed;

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

   public boolean shouldShowTooltip() {
      return this.storage.shouldShowTooltip();
   }

   public void markTooltipAsShown() {
      this.storage.markTooltipAsShown();
   }
}
