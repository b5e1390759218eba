package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.transfer.BalanceTransferError;

/**
 * The user's balance for a transfer with a recipient, as the chat bar's balance panel reads it: the transfer
 * repository's, with a failure told as a BalanceTransferError (no connection, or any other).
 */
public final class BalanceRepository {
    private final TransferRepository transferRepository;

    public BalanceRepository(TransferRepository transferRepository) {
        this.transferRepository = transferRepository;
    }

    public Promise<Double, BalanceTransferError, Void> getBalance(String recipient) {
        return transferRepository.getBalance(recipient).pipeFail(error -> error instanceof ConnectivityApiError
                ? BalanceTransferError.CONNECTIVITY_ERROR : BalanceTransferError.UNKNOWN_ERROR);
    }
}
