/*
 * Success callback that resolves the given deferred with GENERIC_SUCCESS and ignores the contents
 * of the EmptyApiResult.
 */
package unnamed

import com.elrefen.support.chat.data.StartSupportChatResultData

internal class StartConversationSuccessHandler<P>(
        private val deferred: Deferred<StartSupportChatResultData, P, *>)
    : (EmptyApiResult) -> Unit {
    override fun invoke(data: EmptyApiResult) {
        deferred.resolve(StartSupportChatResultData.GENERIC_SUCCESS)
    }
}
