package com.elrefen.messenger.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.xmpp.data.Jid;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import unnamed.ContactFilterOptions;

/** The push service, as the app component builds it: a contact's joining shows a notification of the chat with them. */
@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceSomeoneJoinedTest {

    @Test
    public void aSomeoneJoinedPushShowsItsNotificationWhoseTapOpensTheirChat() throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        Jid ana = Jid.forMsisdn("34600000002", "xmpp.example");
        ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(ana).getConversationId();
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"ty\":\"someone_joined_elrefen\",\"conversationId\":\"" + id + "\",\"jid\":\"" + ana
                + "\",\"title\":\"Ana joined\",\"subtitle\":\"Say hello to Ana\"}");

        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && shadowOf(manager).getAllNotifications().isEmpty(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Ana joined", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Say hello to Ana", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(id, tap.getSerializableExtra("extra_chat_conversation_id"));
    }
}
