package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Use case: asks a recipient for a balance transfer through the transfer repository's API.
 */
public final class AskForBalanceTransfer {
   public final TransferRepository transferRepository;

   public AskForBalanceTransfer(TransferRepository transferRepository) {
      Intrinsics.checkParameterIsNotNull(transferRepository, "transferRepository");
      this.transferRepository = transferRepository;
   }
}
