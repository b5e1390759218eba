/*
 * Listens on an Otto bus for ChatEvent.ChatLogged. On that event it sends a SendNotificationsSeen
 * through the constructor's listener, passes itself to eventBus.onItemRemoved and clears
 * notificationsPending.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;

public final class ChatLoggedListener {
  JobEventListener subscriptionBus;

  JobEventListener eventBus;

  boolean notificationsPending;

  ChatLoggedListener(JobEventListener subscriptionBus) {
    this.subscriptionBus = subscriptionBus;
  }

  @Subscribe
  public void onChatLogged(ChatEvent.ChatLogged event) {
    subscriptionBus.onItemUpdated(new SendNotificationsSeen());
    eventBus.onItemRemoved(this);
    notificationsPending = false;
  }
}
