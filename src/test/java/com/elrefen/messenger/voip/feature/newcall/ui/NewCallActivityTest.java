package com.elrefen.messenger.voip.feature.newcall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.PhoneBookTabTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.messenger.voip.ui.view.VoiceActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import appserver.AppServer;

/** The new call screen over the phone book's contacts. */
@RunWith(RobolectricTestRunner.class)
public class NewCallActivityTest {

    /** Typing narrows the contacts and offers the dialer; the contact tapped is called and the screen closes. */
    @Test
    public void aContactFoundByTypingIsCalledWithATap() throws Exception {
        try (AppServer server = AppServer.start()) {
            PhoneBookTabTest.contactsSynced(server);
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            NewCallActivity screen = Robolectric.buildActivity(NewCallActivity.class, new Intent(app, NewCallActivity.class)).setup().get();
            ListView contacts = screen.findViewById(R.id.new_call_contacts);
            View dialer = screen.findViewById(R.id.new_call_dialer);
            CreateTicketActivityTest.await(() -> names(contacts).equals(List.of("Ana", "Bob")));
            assertEquals(View.GONE, dialer.getVisibility());

            ((TextView) screen.findViewById(R.id.new_call_search)).setText("an");
            CreateTicketActivityTest.await(() -> names(contacts).equals(List.of("Ana")));
            assertEquals(View.VISIBLE, dialer.getVisibility());

            contacts.performItemClick(null, 0, 0);
            CreateTicketActivityTest.await(() -> screen.isFinishing() && shadowOf(app).peekNextStartedActivity() != null);
            Intent call = shadowOf(app).getNextStartedActivity();
            assertEquals(VoiceActivity.class.getName(), call.getComponent().getClassName());
            assertTrue(call.getAction().endsWith("START_OUTGOING_CALL"));
        }
    }

    private static List<Object> names(ListView contacts) {
        List<Object> names = new ArrayList<>();
        ListAdapter rows = contacts.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            names.add(((Map<?, ?>) rows.getItem(i)).get("name"));
        }
        return names;
    }
}
