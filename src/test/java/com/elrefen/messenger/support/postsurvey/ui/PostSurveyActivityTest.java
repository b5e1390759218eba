package com.elrefen.messenger.support.postsurvey.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/** The support post survey screen against the API replacement: it loads the survey its link names. */
@RunWith(RobolectricTestRunner.class)
public class PostSurveyActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** The survey a closed ticket opened can be answered: the screen shows its first question. */
    @Test
    public void anOpenSurveyShowsItsRatingQuestion() throws Exception {
        try (AppServer server = AppServer.start()) {
            String surveyId = server.care.close(ticketOf(server, "+541155550097"));

            String shown = open(server, surveyId, app.getString(R.string.post_survey_rating_title));

            assertTrue(shown, shown.contains(app.getString(R.string.post_survey_rating_title)));
        }
    }

    /**
     * A signed-in user's open survey sent without its stars is not sent; answered (three stars, solved, a comment) and
     * sent, it reaches the service and the screen closes.
     */
    @Test
    public void anAnsweredSurveyIsSentAndTheScreenCloses() throws Exception {
        try (AppServer server = AppServer.start()) {
            String surveyId = server.care.close(ticketOf(server, "+541155550098"));
            CreateTicketActivityTest.signedIn(server, "+541155550098");
            PostSurveyActivity activity = launch(server, surveyId, app.getString(R.string.post_survey_rating_title));
            RadioGroup solved = activity.findViewById(R.id.post_survey_yes_no_radio_button);
            solved.getChildAt(0).performClick();
            activity.findViewById(R.id.send_post_survey_button).performClick();
            ShadowLooper.idleMainLooper();

            assertFalse(activity.isFinishing());
            assertTrue(server.care.surveyAnswers.isEmpty());

            activity.findViewById(R.id.iv_rating_star_three).performClick();
            ((EditText) activity.findViewById(R.id.post_survey_comments_text)).setText("Quick and kind");
            activity.findViewById(R.id.send_post_survey_button).performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !activity.isFinishing(); ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertTrue(activity.isFinishing());
            JsonObject answer = server.care.surveyAnswers.get(surveyId);
            assertEquals(3, answer.get("rate").getAsInt());
            assertTrue(answer.get("isSolved").getAsBoolean());
            assertEquals("Quick and kind", answer.get("comment").getAsString());
        }
    }

    /** A survey answered on another screen meanwhile is not sent again: the service refuses (-404) and the screen says so. */
    @Test
    public void aSurveyAnsweredMeanwhileShowsItIsAlreadyAnswered() throws Exception {
        try (AppServer server = AppServer.start()) {
            String surveyId = server.care.close(ticketOf(server, "+541155550099"));
            CreateTicketActivityTest.signedIn(server, "+541155550099");
            PostSurveyActivity first = launch(server, surveyId, app.getString(R.string.post_survey_rating_title));
            PostSurveyActivity second = launch(server, surveyId, app.getString(R.string.post_survey_rating_title));
            for (PostSurveyActivity activity : new PostSurveyActivity[] {first, second}) {
                ((RadioGroup) activity.findViewById(R.id.post_survey_yes_no_radio_button)).getChildAt(1).performClick();
                activity.findViewById(R.id.iv_rating_star_five).performClick();
                activity.findViewById(R.id.send_post_survey_button).performClick();
                for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                        && activity == first && !first.isFinishing(); ) {
                    Thread.sleep(25);
                    ShadowLooper.idleMainLooper();
                }
            }
            TextView text = second.findViewById(R.id.hubs_screen_text);
            String answered = app.getString(R.string.post_survey_already_filled_title);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !text.getText().toString().contains(answered); ) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }

            assertTrue(text.getText().toString(), text.getText().toString().contains(answered));
            assertFalse(second.isFinishing());
            assertFalse(server.care.surveyAnswers.get(surveyId).get("isSolved").getAsBoolean());
        }
    }

    /** A survey the service does not know (-301) can't be filled: the screen says so. */
    @Test
    public void anUnknownSurveyShowsItIsNotAvailable() throws Exception {
        try (AppServer server = AppServer.start()) {
            String shown = open(server, "survey-0", app.getString(R.string.post_survey_not_allowed_title));

            assertTrue(shown, shown.contains(app.getString(R.string.post_survey_not_allowed_subtitle)));
        }
    }

    private String open(AppServer server, String surveyId, String awaited) throws InterruptedException {
        return ((TextView) launch(server, surveyId, awaited).findViewById(R.id.hubs_screen_text)).getText().toString();
    }

    private PostSurveyActivity launch(AppServer server, String surveyId, String awaited) throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        Intent intent = new Intent(app, PostSurveyActivity.class).putExtra("id.key", surveyId);
        PostSurveyActivity activity = Robolectric.buildActivity(PostSurveyActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.hubs_screen_text);
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && !text.getText().toString().contains(awaited); ) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** A ticket the user opened from another device (what its app would send); its id. */
    private static String ticketOf(AppServer server, String user) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.apiUrl() + "/Ticketing/v3").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + server.issueTokens(user)[0]);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"createTicket\","
                    + "\"params\":{\"context\":{\"title\":\"Billing\",\"description\":\"Charged twice\"}}}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        try (InputStream in = http.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonObject("result").get("id").getAsString();
        }
    }
}
