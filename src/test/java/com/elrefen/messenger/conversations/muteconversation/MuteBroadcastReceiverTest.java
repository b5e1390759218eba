package com.elrefen.messenger.conversations.muteconversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack;
import com.elrefen.xmpp.data.Jid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ContactFilterOptions;

/** The chat notification's mute action, as Android delivers it to the receiver the app component injects. */
@RunWith(RobolectricTestRunner.class)
public class MuteBroadcastReceiverTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** Muting from a chat's notification takes the stored conversation's notification away. */
    @Test
    public void muteFromTheNotificationCancelsIt() throws InterruptedException {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().enableStorages("34600000001");
        component.chatScreens.get().contactsCacheProvider.get().search("", new ContactFilterOptions.Builder().build());
        ConversationId id = component.chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000002", "xmpp.example")).getConversationId();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(id.hashCode(), new Notification.Builder(app, "chat").setContentTitle("34600000002").build());

        DataToTrack stats = DataToTrack.create(DataToTrack.Origin.SECONDARY, id);
        stats.action = DataToTrack.Action.MUTE;
        new MuteBroadcastReceiver().onReceive(app,
                MuteBroadcastReceiver.createMuteConversationExplicitIntent(app, id, stats, MuteOrigin.NOTIFICATION));
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !shadowOf(notifications).getAllNotifications().isEmpty(); ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
