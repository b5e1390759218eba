package com.elrefen.messenger.support.ticketing.detail.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;

/** The ticket screen as the tickets list opens it (OpenTicketDetail) and the app component builds it: it shows the ticket it was handed, then loads its detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {
    @Test
    public void showsTheTicketItWasOpenedFor() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550034");
            TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            new OpenTicketDetail(list).open("3", "No signal at home", true);
            TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
            assertEquals("Ticket\nNo signal at home",
                    ((TextView) activity.findViewById(R.id.hubs_screen_text)).getText().toString());
            // The server knows no such ticket of this user: the screen says the load failed.
            CreateTicketActivityTest.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("An error has occurred", ((TextView) ShadowToast.getLatestToast().getView()
                    .findViewById(R.id.tv_toast_text)).getText().toString());
        }
    }
}
