/*
 * Copies launch extras from a Dart Finder source onto a ChatActivity's fields. Each key is read
 * once, and a value is cast and assigned only when it is non-null, so a missing extra keeps the
 * field's initial value (notificationId stays -1, the flags stay false). The casts expect each
 * extra to hold its field's type; Boolean and Integer values are unboxed into primitive fields.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.view;

import com.f2prateek.dart.Dart;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

public class ChatActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ChatActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "extra_chat_from_chat_notification_reply_for_one_to_one");
    if (temp != null) { target.chatFromNotificationReply = ((Boolean) temp); }
    temp = finder.getExtra(source, "extra_should_start_conversation_with_agent");
    if (temp != null) { target.startWithAgent = ((Boolean) temp); }
    temp = finder.getExtra(source, "extra_chat_user_jid");
    if (temp != null) { target.chatUserJid = ((Jid) temp); }
    temp = finder.getExtra(source, "extra_chat_hide_keyboard");
    if (temp != null) { target.hideKeyboardOnStart = ((Boolean) temp); }
    temp = finder.getExtra(source, "extra_track_with");
    if (temp != null) { target.dataToTrack = ((DataToTrack) temp); }
    temp = finder.getExtra(source, "notification_id");
    if (temp != null) { target.notificationId = ((Integer) temp); }
    temp = finder.getExtra(source, "extra_chat_conversation_id");
    if (temp != null) { target.conversationId = ((ConversationId) temp); }
    temp = finder.getExtra(source, "extra_track_conversation_type");
    if (temp != null) { target.trackConversationType = ((Boolean) temp); }
  }
}
