package unnamed

import java.util.Locale

/** Shows the balance transfer's terms from the chat session's settings: its currency, cost and legal conditions. */
class ChatSessionConfigLoaded(private val viewModel: TransferConfirmationViewModel) : (RealtimeConfig) -> Unit {
    override fun invoke(config: RealtimeConfig) {
        val terms = config.balanceTransfer
        viewModel.currency = terms.currency
        viewModel.tocUrl = terms.legalConditionsUrl
        viewModel.costText.set(String.format(Locale.getDefault(), "%.2f %s", terms.costAmount, terms.currency))
        viewModel.showTransfer(terms.costAmount)
    }
}
