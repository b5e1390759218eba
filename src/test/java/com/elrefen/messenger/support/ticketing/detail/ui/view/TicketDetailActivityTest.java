package com.elrefen.messenger.support.ticketing.detail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ChatScreens;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.xmpp.XmppEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import unnamed.CreateTicketRequest;
import unnamed.DelegatingEventSink;
import unnamed.TicketDetailDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The ticket screen as the tickets list opens it (OpenTicketDetail) and the app component builds it: it shows the ticket it was handed, then loads its detail from the server. */
@RunWith(RobolectricTestRunner.class)
public class TicketDetailActivityTest {
    @Test
    public void showsTheRowsOfTheTicketsHistory() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550036");
            AtomicReference<TicketDetailDTO> created = new AtomicReference<>();
            app.getAppComponent().neoProvider.get().request(new CreateTicketRequest(
                    Collections.singletonMap("description", "Charged twice"))).onDone(created::set);
            CreateTicketActivityTest.await(() -> created.get() != null);
            server.care.answer(created.get().id, "Ana", "We refunded it");

            TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            new OpenTicketDetail(list).open(created.get().id, "Billing", true);
            TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
            RecyclerView rows = activity.findViewById(R.id.ticket_detail_rows);
            // The header (code, status), the day, the user's event and the agent's answer.
            CreateTicketActivityTest.await(() -> rows.getAdapter().getItemCount() == 4);
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals(created.get().code, ((TextView) rows.getChildAt(0).findViewById(R.id.ticket_code)).getText().toString());
            assertEquals("pending", ((TextView) rows.getChildAt(0).findViewById(R.id.status_info)).getText().toString());
            assertTrue(shows(rows.getChildAt(2), "description: Charged twice"));
            assertTrue(shows(rows.getChildAt(3), "We refunded it"));
            assertEquals("Ana", ((TextView) rows.getChildAt(3).findViewById(R.id.status_info)).getText().toString());
        }
    }

    /** Back on a ticket opened elsewhere (not from the list), once the screen was resumed (injected again): the list opens and the detail closes. */
    @Test
    public void backOnATicketOpenedElsewhereOpensTheListAndCloses() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550037");
            TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            new OpenTicketDetail(list).open("3", "No signal at home", false);
            TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup().pause().resume().get();

            activity.onBackPressed();

            assertTrue(activity.isFinishing());
            assertEquals(TicketsListActivity.class.getName(),
                    Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static boolean shows(View row, String text) {
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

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

    /** Another ticket's creation fails over the chat while a ticket is open: that ticket's screen stays. */
    @Test
    public void anotherTicketsFailedCreationLeavesTheOpenTicket() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "541155552402");
            TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            new OpenTicketDetail(list).open("3", "No signal at home", true);
            TicketDetailActivity activity = Robolectric.buildActivity(TicketDetailActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
            ChatScreens chat = app.getAppComponent().chatScreens.get();
            chat.chatSessionProvider.get();
            new DelegatingEventSink(chat.chatBusProvider.get()).postError(new XmppEvent.NotificationReceived(
                    "{\"ty\":\"ticketing\",\"ticketId\":\"9\",\"title\":\"Router\",\"type\":\"ticketCreationFailed\"}"));
            // The tickets list, still open behind, tells of the failure.
            CreateTicketActivityTest.await(() -> ShadowToast.showedToast("Your ticket \"Router\" could not be created"));

            assertFalse(activity.isFinishing());
        }
    }
}
