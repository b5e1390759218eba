/*
 * Sets dependencies directly into the fields of a ChatStatusActivity, one static method per field.
 * Each method assigns the given object with no check, so a null argument leaves that field null.
 */
package unnamed;

import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;

public final class ChatStatusActivityInjector {

    /**
     * Calls may come in any order, since no method here reads a field that another one sets.
     */
    public static void injectChatConnection(ChatStatusActivity chatStatusActivity,
        ChatLifecycleManager chatConnection) {
        chatStatusActivity.chatConnection = chatConnection;
    }

    public static void injectSettingsBus(ChatStatusActivity chatStatusActivity,
        ChatSession settingsBus) {
        chatStatusActivity.settingsBus = settingsBus;
    }

    public static void injectChatStateProvider(ChatStatusActivity chatStatusActivity,
        ChatStateProvider chatStateProvider) {
        chatStatusActivity.chatStateProvider = chatStateProvider;
    }

    public static void injectPostLoginEvents(ChatStatusActivity chatStatusActivity,
        PostLoginEvents postLoginEvents) {
        chatStatusActivity.postLoginEvents = postLoginEvents;
    }
}
