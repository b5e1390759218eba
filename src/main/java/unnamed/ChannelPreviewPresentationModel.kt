package unnamed

/**
 * A channel as the channels module shows it; isLoading while its group chat is being created, and
 * the listener hears how that creation goes; the command (CreateChannelGroupActionCommand) is its tap.
 */
data class ChannelPreviewPresentationModel(
    val channel: ChannelPreview,
    val isLoading: Boolean,
    val createChannelGroupListener: CreateChannelGroupListener,
    val createChannelGroupActionCommand: com.elrefen.messenger.ui.component.view.actions.ActionCommand
)
