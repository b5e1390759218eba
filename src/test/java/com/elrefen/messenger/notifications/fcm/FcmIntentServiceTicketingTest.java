package com.elrefen.messenger.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The push service, as the app component builds it: a ticket's push shows a notification that opens the ticket. */
@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceTicketingTest {

    @Test
    public void aTicketsPushShowsItsNotificationWhoseTapOpensTheTicket() {
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class, new Intent()).create().get();
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"ty\":\"ticketing\",\"ticketId\":\"T-42\",\"title\":\"Your ticket was answered\","
                + "\"type\":\"ticketUpdated\",\"body\":\"We sent you a reply\",\"smallIcon\":\"ticket\"}");

        service.onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your ticket was answered", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("We sent you a reply", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("ticketing", shown.get(0).getChannelId());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(TicketDetailActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("T-42", tap.getStringExtra(OpenTicketDetail.EXTRA_TICKET_ID));
    }
}
