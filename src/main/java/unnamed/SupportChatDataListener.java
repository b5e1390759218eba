/*
 * Callback that receives a ChatApi.SupportChatData value.
 */
package unnamed;

import com.elrefen.chat.helper.ChatApi;

public interface SupportChatDataListener {
    void onSupportChatData(ChatApi.SupportChatData supportChatData);
}
