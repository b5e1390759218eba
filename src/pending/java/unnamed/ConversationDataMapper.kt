/*
 * Turns a conversation data DTO into SupportChatInfo and caches that info in the repository's
 * storage. It also forwards the name, the configured supportId and an avatar built from the avatar
 * URL to the conversation listener. The listener comes from Lazy.get, which is called only when a
 * mapping runs.
 */
package unnamed

import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.helper.ChatApi

internal class ConversationDataMapper(
        private val repository: SupportChatRepository) : (SupportChatConversationDataDTO) -> SupportChatInfo {

    override fun invoke(conversationData: SupportChatConversationDataDTO): SupportChatInfo {
        val chatInfo = SupportChatInfo(
                conversationData.name,
                conversationData.avatarUrl,
                conversationData.customerCare)
        repository.storage.setSupportChatInfo(chatInfo)
        val supportId = repository.supportChatSessionConfig.getConfig().supportChat.supportId
        val avatar = ChatAvatar.create(CustomerCareAvatarRenderInfo(conversationData.avatarUrl))
        repository.supportChatConversationApi.get().onSupportChatData(
                ChatApi.SupportChatData(
                        supportId,
                        conversationData.name,
                        avatar))
        return chatInfo
    }
}
