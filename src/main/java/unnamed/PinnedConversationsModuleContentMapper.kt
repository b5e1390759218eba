package unnamed

import com.elrefen.messenger.commshub.view.CommsModuleTitle
import javax.inject.Inject

/** Maps the pinned conversations module for the screen. */
class PinnedConversationsModuleContentMapper @Inject constructor() {
    fun map(title: CommsModuleTitle, content: PinnedConversationsModuleContent): CommsModuleContentPresentationModel =
        PinnedConversationsModulePresentationModel(title, content.conversations)
}
