package unnamed

import com.elrefen.messenger.commshub.view.CommsModuleTitle
import javax.inject.Inject

/** Maps the recent conversations module for the screen. */
class RecentConversationsModuleContentMapper @Inject constructor() {
    fun map(title: CommsModuleTitle, content: RecentConversationsModuleContent): CommsModuleContentPresentationModel =
        RecentConversationsModulePresentationModel(title, content.conversations)
}
