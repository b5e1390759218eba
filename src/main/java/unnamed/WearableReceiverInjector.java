/*
 * Static setters that put dependencies into a WearableChatNotificationsReceiver. Each method
 * writes its argument into one field of the given receiver and overwrites any earlier value
 * without a null check, so the four calls may run in any order.
 */
package unnamed;

import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;

public final class WearableReceiverInjector {

  public static void injectMessageListener(WearableChatNotificationsReceiver obj, MessageListener param) {
    obj.messageListener = param;
  }

  public static void injectConversationRepository(WearableChatNotificationsReceiver obj, ChatConversationRepository param) {
    obj.conversationRepository = param;
  }

  public static void injectChatEventFactory(WearableChatNotificationsReceiver obj, ChatEventFactory param) {
    obj.chatEventFactory = param;
  }

  public static void injectConversationReadScheduler(WearableChatNotificationsReceiver obj,
      ConversationReadScheduler param) {
    obj.conversationReadScheduler = param;
  }
}
