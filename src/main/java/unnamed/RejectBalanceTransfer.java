package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case: rejects a recipient's balance transfer request through the transfer repository's API.
 */
public final class RejectBalanceTransfer {
   public final TransferRepository transferRepository;

   public RejectBalanceTransfer(TransferRepository transferRepository) {
      Intrinsics.checkParameterIsNotNull(transferRepository, "transferRepository");
      this.transferRepository = transferRepository;
   }
}
