package com.elrefen.messenger.support.legacyticketing.ui.view;

import static com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import appserver.AppServer;
import unnamed.LongTextStepFragment;
import unnamed.OptionsStepFragment;

/** The legacy ticket as the app component builds it: the server's categories, then the description, sent with the picked category. */
@RunWith(RobolectricTestRunner.class)
public class CreateLegacyTicketActivityTest {
    @Test
    public void thePickedCategoryAndTheDescriptionOpenTheTicketAndAnEmptyOneIsNotSent() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = CreateTicketActivityTest.signedIn(server, "5491155550041");
            CreateLegacyTicketActivity activity = Robolectric.buildActivity(CreateLegacyTicketActivity.class,
                    new Intent(app, CreateLegacyTicketActivity.class)).setup().get();
            await(() -> shown(activity) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 3);
            ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildAt(1).performClick();
            await(() -> shown(activity) instanceof LongTextStepFragment && shown(activity).getView() != null);

            Button send = shown(activity).getView().findViewById(R.id.send_description_button);
            EditText text = shown(activity).getView().findViewById(R.id.description_input);
            assertFalse(send.isEnabled());
            text.setText("No signal at home");
            assertTrue(send.isEnabled());
            send.performClick();

            await(activity::isFinishing);
            assertEquals(1, server.supportChat.tickets.get("5491155550041").size());
            assertEquals(2, server.supportChat.tickets.get("5491155550041").get(0).get("category").getAsInt());
            assertEquals("No signal at home", server.supportChat.tickets.get("5491155550041").get(0).get("description").getAsString());
        }
    }

    private static Fragment shown(CreateLegacyTicketActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.step_container);
    }
}
