package unnamed

import javax.inject.Inject
import javax.inject.Provider

/** Gives the transfer screen a fresh view model for its mode: requesting or sending balance. */
class TransferViewModelFactory @Inject constructor(
    @JvmField val requestBalanceViewModelProvider: Provider<RequestBalanceViewModel>,
    @JvmField val sendBalanceViewModelProvider: Provider<SendBalanceViewModel>
)
