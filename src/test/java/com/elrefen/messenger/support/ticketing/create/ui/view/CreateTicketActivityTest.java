package com.elrefen.messenger.support.ticketing.create.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.Credentials;
import unnamed.DuplicatedStepFragment;
import unnamed.LongTextStepFragment;
import unnamed.MissingContactInfoStepFragment;
import unnamed.OptionsStepFragment;
import unnamed.PhoneNumberStepFragment;

/**
 * The ticket creation screen as the app component builds it, over the flow that the ticketing server publishes;
 * then the tickets list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTicketActivityTest {
    private static final String FLOW = "{"
            + "\"topic\":{\"type\":\"options\",\"title\":\"What is it about?\",\"description\":\"topic\",\"options\":["
            + "{\"id\":\"billing\",\"text\":\"My bill\",\"value\":\"billing\",\"hint\":\"describe\","
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"topic\",\"label\":\"billing\"}}]},"
            + "\"describe\":{\"type\":\"longText\",\"title\":\"Tell us more\",\"placeholder\":\"Your problem\","
            + "\"description\":\"title\",\"minLength\":10,\"maxLength\":200,"
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"described\",\"label\":\"\"}}}";

    @Test
    public void theStepsSendTheTicketWhichTheListShowsAndAnEmptyRequiredTextIsNotSent() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550031");
            server.care.publishTicketFlow("topic", JsonParser.parseString(FLOW).getAsJsonObject());

            CreateTicketActivity activity = Robolectric.buildActivity(CreateTicketActivity.class,
                    new Intent(app, CreateTicketActivity.class)).setup().get();
            await(() -> shown(activity) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 1);
            RecyclerView options = shown(activity).getView().findViewById(R.id.options_recycler_view);
            options.getChildAt(0).performClick();
            await(() -> shown(activity) instanceof LongTextStepFragment);

            Button send = shown(activity).getView().findViewById(R.id.send_description_button);
            EditText text = shown(activity).getView().findViewById(R.id.description_input);
            assertFalse(send.isEnabled());
            text.setText("too short");
            assertFalse(send.isEnabled());
            text.setText("The bill charges me twice");
            assertTrue(send.isEnabled());
            send.performClick();

            await(activity::isFinishing);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(TicketDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("The bill charges me twice", opened.getStringExtra("extra_ticket_title"));

            // Its detail screen shows the ticket as the server keeps it: its code, its status and the text sent.
            TicketDetailActivity detail = Robolectric.buildActivity(TicketDetailActivity.class, opened).setup().get();
            await(() -> shownTexts(detail.findViewById(R.id.ticket_detail_rows)).contains("T-000001"));
            assertTrue(shownTexts(detail.findViewById(R.id.ticket_detail_rows)).contains("open"));
            assertTrue(shownTexts(detail.findViewById(R.id.ticket_detail_rows)).toString()
                    .contains("title: The bill charges me twice"));

            // The user's tickets list (the support area's "my tickets") shows it, as the server lists it.
            TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class,
                    new Intent(app, TicketsListActivity.class)).setup().get();
            await(() -> shownTexts(list.findViewById(R.id.tickets_recycler_view)).contains("The bill charges me twice"));
            assertTrue(shownTexts(list.findViewById(R.id.tickets_recycler_view)).contains("Open"));
        }
    }

    /** A flow whose options lead to a phone number step or, for a topic with an open ticket, to that ticket. */
    private static final String PHONE_FLOW = "{"
            + "\"topic\":{\"type\":\"options\",\"title\":\"What is it about?\",\"description\":\"title\",\"options\":["
            + "{\"id\":\"call-me\",\"text\":\"Call me back\",\"value\":\"No signal at home\",\"hint\":\"phone\","
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"topic\",\"label\":\"call\"}},"
            + "{\"id\":\"again\",\"text\":\"My bill again\",\"value\":\"billing\",\"hint\":\"open\","
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"topic\",\"label\":\"again\"}}]},"
            + "\"phone\":{\"type\":\"phoneNumber\",\"title\":\"Where do we call you?\",\"placeholder\":\"Phone\","
            + "\"description\":\"phone\","
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"phone\",\"label\":\"\"}},"
            + "\"open\":{\"type\":\"duplicatedTicket\",\"title\":\"You already asked\",\"duplicateStep\":{\"id\":\"7\","
            + "\"state\":\"2026-12-01T10:00:00Z\",\"origin\":\"createTicket\",\"title\":\"Charged twice\","
            + "\"user\":{\"name\":\"Open\",\"type\":\"open\"}},"
            + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"duplicated\",\"label\":\"\"}}}";

    @Test
    public void aPhoneNumberStepSendsTheNumberAndAnOpenTicketLikeTheNewOneOpensInstead() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550033");
            server.care.publishTicketFlow("topic", JsonParser.parseString(PHONE_FLOW).getAsJsonObject());

            CreateTicketActivity activity = Robolectric.buildActivity(CreateTicketActivity.class,
                    new Intent(app, CreateTicketActivity.class)).setup().get();
            await(() -> shown(activity) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 2);
            ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildAt(0).performClick();
            await(() -> shown(activity) instanceof PhoneNumberStepFragment);
            Button send = shown(activity).getView().findViewById(R.id.send_phone_button);
            EditText number = shown(activity).getView().findViewById(R.id.phone_number_input);
            number.setText("1155550000");
            number.setText("");
            assertFalse(send.isEnabled());
            number.setText("1155550000");
            send.performClick();
            await(activity::isFinishing);
            assertEquals("No signal at home", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_ticket_title"));

            // The topic with an open ticket shows that ticket, which opens its detail.
            CreateTicketActivity again = Robolectric.buildActivity(CreateTicketActivity.class,
                    new Intent(app, CreateTicketActivity.class)).setup().get();
            await(() -> shown(again) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(again).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 2);
            ((RecyclerView) shown(again).getView().findViewById(R.id.options_recycler_view)).getChildAt(1).performClick();
            await(() -> shown(again) instanceof DuplicatedStepFragment);
            assertTrue(shownTexts(shown(again).getView()).contains("Charged twice"));
            shown(again).getView().findViewById(R.id.ticket_info).performClick();
            Intent detail = shadowOf(again).getNextStartedActivity();
            assertEquals(TicketDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("7", detail.getStringExtra("extra_ticket_id"));
        }
    }

    /** A topic whose next step is the missing contact info: that step shows the number the ticket is followed up on. */
    @Test
    public void aMissingContactInfoStepShowsTheContactNumber() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550034");
            server.care.publishTicketFlow("topic", JsonParser.parseString("{"
                    + "\"topic\":{\"type\":\"options\",\"title\":\"What is it about?\",\"description\":\"title\",\"options\":["
                    + "{\"id\":\"call-me\",\"text\":\"Call me back\",\"value\":\"No signal\",\"hint\":\"contact\","
                    + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"topic\",\"label\":\"call\"}}]},"
                    + "\"contact\":{\"type\":\"missingContactInfo\",\"contactInfo\":\"1155550000\","
                    + "\"nextStep\":{\"screenName\":\"ticket\",\"category\":\"ticketing\",\"action\":\"contact\",\"label\":\"\"}}}")
                    .getAsJsonObject());

            CreateTicketActivity activity = Robolectric.buildActivity(CreateTicketActivity.class,
                    new Intent(app, CreateTicketActivity.class)).setup().get();
            await(() -> shown(activity) instanceof OptionsStepFragment
                    && ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildCount() == 1);
            ((RecyclerView) shown(activity).getView().findViewById(R.id.options_recycler_view)).getChildAt(0).performClick();
            await(() -> shown(activity) instanceof MissingContactInfoStepFragment);
            assertEquals("1155550000", ((TextView) shown(activity).getView().findViewById(R.id.contact_phone_number))
                    .getText().toString());
        }
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static Fragment shown(CreateTicketActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.step_container);
    }

    /** Runs the main looper until the condition holds (the server answers on the app's job threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** Signs the customer in on the API replacement, as the login leaves it: the active account, its tokens, the system account. */
    public static MessengerApplication signedIn(AppServer server, String user) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        String[] tokens = server.issueTokens(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        app.getAppComponent().credentialsRepositoryProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        return app;
    }
}
