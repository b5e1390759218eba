/*
 * Failure callback that rejects the given deferred with the start-conversation result that
 * StartSupportChatResultMapper derives from the received ApiError.
 */
package unnamed

import com.elrefen.support.chat.data.StartSupportChatResultData

internal class StartConversationErrorHandler<D>(
        private val deferred: Deferred<D, StartSupportChatResultData, *>)
    : (ApiError) -> Unit {
    override fun invoke(data: ApiError) {
        deferred.reject(StartSupportChatResultMapper.fromApiError(data))
    }
}
