package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.xmpp.ElrefenXmpp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/**
 * The chat messages' notifications, as the app starts its observer: another user's message, in a conversation the app
 * is not showing, posts a notification with the sender and the text. Logs in to the live chat (prosody).
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ChatMessageNotificationTest extends LiveChatTest {

    @Test
    public void anotherUsersMessagePostsANotificationWithTheSenderAndText() throws Exception {
        try (AppServer server = AppServer.start()) {
            server.login.chat = chat;
            chat.history = server.chat;
            LoginStartTest.logIn(server, "+541155550046");
            Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !ElrefenXmpp.getInstance().isUsable(); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            assertTrue(ElrefenXmpp.getInstance().isUsable());
            chat.register("+541155550047@msisdn." + chat.host, "other-password");

            NotificationManager manager = app.getSystemService(NotificationManager.class);

            // The user has no conversation with the sender yet: the first message opens it (and its history fetch).
            chat.send("+541155550047@msisdn." + chat.host, "other-password", "+541155550046@" + chat.host, "te aviso por notificacion");
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !showsText(manager, "te aviso por notificacion"); ) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(25);
            }
            // The conversation's notifications (others, as a sync's, may show beside them).
            List<Notification> shown = new ArrayList<>();
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                if ("chat_individual".equals(notification.getChannelId())) {
                    shown.add(notification);
                } else {
                    System.out.println("Other notification: " + notification.extras);
                }
            }
            assertEquals(1, shown.size());
            // The sender has no contact: the notification names their number.
            assertEquals("+54 11 5555-0047", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("te aviso por notificacion", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        }
    }

    private static boolean showsText(NotificationManager manager, String text) {
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            CharSequence shownText = shown.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (shownText != null && text.equals(shownText.toString())) {
                return true;
            }
        }
        return false;
    }
}
