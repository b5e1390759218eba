package unnamed

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.config.exception.ConfigNotAvailableException

/** Without the chat session's settings the transfer's terms are unknown: the screen shows no cost. */
class ChatSessionConfigFailed(private val viewModel: TransferConfirmationViewModel) : (ConfigNotAvailableException) -> Unit {
    override fun invoke(error: ConfigNotAvailableException) {
        viewModel.costText.set(null)
        Logger.e("TransferConfirmation", "The chat session's settings are not available", error)
    }
}
