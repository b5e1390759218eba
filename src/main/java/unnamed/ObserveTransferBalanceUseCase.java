package unnamed;

/**
 * Use case: sends balance to a recipient through the transfer repository's data source; the
 * confirmation screen's confirm button runs it.
 */
public final class ObserveTransferBalanceUseCase {
    public final TransferRepository repository;

    public ObserveTransferBalanceUseCase(TransferRepository repository) {
        this.repository = repository;
    }
}
