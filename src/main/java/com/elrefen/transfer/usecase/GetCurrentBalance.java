package com.elrefen.transfer.usecase;

import com.elrefen.deferred.Promise;

import unnamed.ApiError;
import unnamed.TransferRepository;

/**
 * Use case: the user's current balance for a transfer with the given recipient, as a number.
 */
public final class GetCurrentBalance {
    private final TransferRepository transferRepository;

    public GetCurrentBalance(TransferRepository transferRepository) {
        this.transferRepository = transferRepository;
    }

    public Promise<Double, ApiError, Void> execute(String recipient) {
        return transferRepository.getBalance(recipient);
    }
}
