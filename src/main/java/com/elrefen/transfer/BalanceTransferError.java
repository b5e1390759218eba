package com.elrefen.transfer;

/**
 * Why the balance for a transfer could not be had: no connection, or anything else (the constants of
 * BalanceTransferSwitchMaps, in its order).
 */
public enum BalanceTransferError {
    CONNECTIVITY_ERROR,
    UNKNOWN_ERROR
}
