package com.elrefen.messenger.support.ticketing.list.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;

/** The tickets screen of a user with no tickets: the server's empty list is the empty case, whose button opens a new ticket. */
@RunWith(RobolectricTestRunner.class)
public class TicketsListActivityTest {
    @Test
    public void aUserWithoutTicketsIsOfferedToOpenOne() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550035");
            TicketsListActivity activity = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            CreateTicketActivityTest.await(() -> activity.findViewById(R.id.empty_case_container).getVisibility() == View.VISIBLE);
            assertEquals("Can't find what you need? Tell Messenger about it.",
                    ((TextView) activity.findViewById(R.id.empty_case_subtitle)).getText().toString());

            activity.findViewById(R.id.create_ticket_button).performClick();
            assertEquals(CreateTicketActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
