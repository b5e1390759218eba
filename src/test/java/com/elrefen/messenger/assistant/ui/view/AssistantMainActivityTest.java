package com.elrefen.messenger.assistant.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantResponseCompositeCard;
import com.elrefen.assistant.data.model.cards.Card;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.assistant.data.model.cards.CardComponent;
import com.elrefen.assistant.data.model.cards.CardText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.Fragment;

import com.elrefen.messenger.R;
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.CircularChartView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import android.preference.PreferenceManager;

import appserver.AppServer;
import appserver.DirectLineServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import unnamed.AndroidAccountSessionManager;
import unnamed.ConfigHolder;
import unnamed.ConfigWriter;
import unnamed.ConversationConfig;
import unnamed.Credentials;
import unnamed.Preferences;
import com.elrefen.web.ui.WebUIConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import unnamed.AssistantErrorStateFragment;
import unnamed.AssistantListeningFragment;
import unnamed.AssistantNotificationsFragment;
import unnamed.AssistantResponseFragment;
import unnamed.AssistantThinkingFragment;
import unnamed.AssistantTypingFragment;
import unnamed.AssistantWelcomeFragment;

/** The assistant's screen as the app component builds it: the welcome, typing, then thinking over the request sent to the bot channel; the notifications list. */
@RunWith(RobolectricTestRunner.class)
public class AssistantMainActivityTest {
    @Test
    public void opensOnTheWelcomeTypesAndThinksOverTheRequestSentToTheBot() throws Exception {
      try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
        MessengerApplication app = signedIn(server, bot, "5491155550021");
        Intent intent = AssistantMainActivity.getLaunchIntent(app);
        ActivityController<AssistantMainActivity> screen = Robolectric.buildActivity(AssistantMainActivity.class, intent).setup();
        AssistantMainActivity activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof AssistantWelcomeFragment);
        TextView title = shown.getView().findViewById(R.id.discoverability_title_textview);
        assertEquals("Hello, how can I help you?", title.getText().toString());

        activity.findViewById(R.id.assistant_main_keyboard).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AssistantTypingFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass());
        activity.onTextWritten("balance");
        // Only the screen's own step runs here: the bot stand-in answers at once, and idling the main looper
        // could already show its answer.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment thinking = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(thinking instanceof AssistantThinkingFragment);
        assertTrue(((TextView) thinking.getView().findViewById(R.id.textViewRequest)).getText().toString().contains("balance"));
        // Leaving the screen drops the pending request.
        screen.pause().stop().destroy();
      }
    }

    /** The bot's answer that comes after the user left the screen (its state saved) still takes the screen. */
    @Test
    public void anAnswerThatComesAfterTheScreenWentAwayIsShown() throws Exception {
      try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
        MessengerApplication app = signedIn(server, bot, "541155550912");
        ActivityController<AssistantMainActivity> screen = Robolectric.buildActivity(AssistantMainActivity.class,
                AssistantMainActivity.getLaunchIntent(app)).setup();
        screen.get().onTextWritten("balance");
        screen.pause().stop();

        shown(screen.get(), AssistantResponseFragment.class);
        screen.destroy();
      }
    }

    @Test
    public void opensOnTheNotificationsListOfTheSignedInUser() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550020");
            server.notifications.notify("5491155550020", "billing", "Your bill is ready", "open_bill");

            Intent intent = AssistantMainActivity.getLaunchIntentWithNotification(app);
            AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class, intent).setup().get();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(shown instanceof AssistantNotificationsFragment);
            RecyclerView list = shown.getView().findViewById(R.id.notificationList);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && list.getAdapter().getItemCount() < 2; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, list.getAdapter().getItemCount());
            list.measure(0, 0);
            list.layout(0, 0, 320, 480);
            assertEquals("Your notifications", ((TextView) list.getChildAt(0).findViewById(R.id.discoverability_title_textview)).getText().toString());
            assertEquals("1", ((TextView) activity.findViewById(R.id.assistant_main_message)).getText().toString());
        }
    }

    @Test
    public void showsAnAnswerWithMarkdownAndACardAndItsLinksGoToTheDeepLinks() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550022");
            AssistantMainActivity activity = open(app);
            Card card = new Card(Collections.singletonList(new CardText("Your balance: $ 120", CardText.TextColor.DEFAULT,
                    false, CardText.TextSize.DEFAULT, CardText.TextWeight.DEFAULT, CardText.TextHorizontalAlignment.LEFT, true,
                    CardComponent.SpacingStyle.DEFAULT, false)),
                    Collections.singletonList(new CardActionOpenUrl("Top up", "https://app.carrier.example/top-up")), null);
            activity.showResponse(new AssistantConversationResponse("See *your* [contacts](https://app.carrier.example/phonebook)",
                    "", false, false, null, Collections.singletonList(new AssistantResponseCompositeCard(Collections.singletonList(card)))));
            shadowOf(Looper.getMainLooper()).idle();

            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(shown instanceof AssistantResponseFragment);
            ViewGroup answer = shown.getView().findViewById(R.id.responses_container);
            TextView text = (TextView) answer.getChildAt(0);
            assertEquals("See your contacts", text.getText().toString());
            ArrayList<View> cardTexts = new ArrayList<>();
            answer.getChildAt(1).findViewsWithText(cardTexts, "Your balance: $ 120", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, cardTexts.size());

            // The url opener gives the app's own link to the deep links (the contacts need a ready account: else the web
            // screen opens it), and no other app gets it.
            ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
            links[0].onClick(text);
            assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // The card's action opens its url the same way, once its click has played (the screens started so far,
            // the main screen's restarts, are passed over).
            while (shadowOf(activity).getNextStartedActivity() != null) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            ArrayList<View> actions = new ArrayList<>();
            answer.getChildAt(1).findViewsWithText(actions, "Top up", View.FIND_VIEWS_WITH_TEXT);
            actions.get(0).performClick();
            Intent opened = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && opened == null; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                opened = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("https://app.carrier.example/top-up",
                    ((WebUIConfiguration) opened.getSerializableExtra(WebViewActivity.EXTRA_UI_CONFIGURATION)).url);
        }
    }

    /** A link in the answer to a target shorter than four characters (a number to call) shows as a link too. */
    @Test
    public void showsAnAnswerWithALinkToAShortTarget() throws Exception {
        try (AppServer server = AppServer.start()) {
            AssistantMainActivity activity = open(signedIn(server, "541155551400"));
            activity.showResponse(new AssistantConversationResponse("Call [us](611)", "", false, false, null,
                    Collections.emptyList()));
            shadowOf(Looper.getMainLooper()).idle();

            TextView text = (TextView) ((ViewGroup) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container).getView().findViewById(R.id.responses_container)).getChildAt(0);
            assertEquals("Call us", text.getText().toString());
            assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length);
        }
    }

    @Test
    public void showsAnAnswerWithAGraphCardWithItsBarsAndValues() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550023");
            AssistantMainActivity activity = open(app);
            // The graphs as the app's JSON reader takes a card's components (the graph's kind picks its class).
            CardComponent graphs = app.getAppComponent().jsonProvider.get().fromJson("{\"type\":\"GraphContainer\","
                    + "\"spacing\":\"DEFAULT\",\"graphs\":["
                    + "{\"type\":\"REMAINING\",\"max\":{\"value\":10,\"unit\":\"GB\"},\"progress\":0.25,"
                    + "\"remaining\":{\"value\":2.5,\"unit\":\"GB\"}},"
                    + "{\"type\":\"CIRCULAR\",\"max\":{\"value\":500,\"unit\":\"min\"},\"progress\":0.6,"
                    + "\"remaining\":{\"value\":300,\"unit\":\"min\"},\"endDate\":\"2026-12-31T12:00:00Z\"}]}",
                    CardComponent.class);
            activity.showResponse(new AssistantConversationResponse("Your bundles", "", false, false, null,
                    Collections.singletonList(new AssistantResponseCompositeCard(Collections.singletonList(
                            new Card(Collections.singletonList(graphs), Collections.emptyList(), null))))));
            shadowOf(Looper.getMainLooper()).idle();

            ViewGroup answer = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.responses_container);
            View card = answer.getChildAt(1);
            ProgressBar bar = card.findViewById(R.id.progressBar);
            assertEquals(25, bar.getProgress());
            assertEquals("2.5", ((TextView) card.findViewById(R.id.tvRemainingValue)).getText().toString());
            assertEquals("GB", ((TextView) card.findViewById(R.id.tvRemainingUnit)).getText().toString());
            assertEquals("10 GB", ((TextView) card.findViewById(R.id.tvBundleInit)).getText().toString());
            assertEquals("0 GB", ((TextView) card.findViewById(R.id.tvBundleLimit)).getText().toString());
            assertEquals(60, ((CircularChartView) card.findViewById(R.id.circular_bar)).getProgress());
            assertEquals("300 min left of 500 min", ((TextView) card.findViewById(R.id.remaining)).getText().toString());
            assertTrue(((TextView) card.findViewById(R.id.expires_date)).getText().toString().startsWith("Expires 31 "));
        }
    }

    /** An answer with an image shows only once the image is fetched (the reply's resources are its images' urls). */
    @Test
    public void anAnswerWithAnImageShowsOnceTheImageIsFetched() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch asked = new CountDownLatch(1);
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.setExecutor(Executors.newCachedThreadPool());
        images.createContext("/bill.png", exchange -> {
            asked.countDown();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            byte[] png = Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        images.start();
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550026");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"image/png\",\"contentUrl\":\"http://127.0.0.1:"
                    + images.getAddress().getPort() + "/bill.png\"}]").getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.findViewById(R.id.assistant_main_keyboard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView question = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.request);
            question.setText("my bill");
            question.onEditorAction(EditorInfo.IME_ACTION_SEND);

            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !asked.await(50, TimeUnit.MILLISECONDS); ) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(0, asked.getCount());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    instanceof AssistantThinkingFragment);
            release.countDown();
            Fragment shown = shown(activity, AssistantResponseFragment.class);
        } finally {
            release.countDown();
            images.stop(0);
        }
    }

    /**
     * A question typed on the typing screen goes to the bot only once it has text; the bot's server error shows the
     * error state with the question and the generic message, and no retry; so does the next question's.
     */
    @Test
    public void aQuestionThatMeetsAServerErrorShowsTheErrorStateAndAnEmptyOneIsNotSent() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550024");
            bot.errorCode = "INTERNAL";
            AssistantMainActivity activity = open(app);
            activity.findViewById(R.id.assistant_main_keyboard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment typing = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            TextView question = typing.getView().findViewById(R.id.request);

            question.onEditorAction(EditorInfo.IME_ACTION_SEND);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(typing, activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));

            question.setText("balance");
            question.onEditorAction(EditorInfo.IME_ACTION_SEND);
            Fragment shown = shown(activity, AssistantErrorStateFragment.class);
            View error = shown.getView();
            assertTrue(((TextView) error.findViewById(R.id.conversation_state_error_textview_request)).getText().toString()
                    .contains("balance"));
            assertEquals(app.getString(R.string.assistant_error_generic_message),
                    ((TextView) error.findViewById(R.id.conversation_state_error_textview_message)).getText().toString());
            assertEquals(View.GONE, error.findViewById(R.id.conversation_state_error_button_retry_action).getVisibility());

            // The error screen reset the assistant's storage: the next question's reply is still read as the bot's,
            // its error again.
            activity.findViewById(R.id.assistant_main_keyboard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView next = shown(activity, AssistantTypingFragment.class).getView().findViewById(R.id.request);
            next.setText("and my data?");
            next.onEditorAction(EditorInfo.IME_ACTION_SEND);
            activity.getSupportFragmentManager().executePendingTransactions();
            assertTrue(((TextView) shown(activity, AssistantErrorStateFragment.class).getView()
                    .findViewById(R.id.conversation_state_error_textview_request)).getText().toString().contains("and my data?"));
        }
    }

    /**
     * The microphone opens the listening screen over the device's speech recogniser: what it hears so far shows there,
     * and its final transcript goes to the bot as the question, whose answer shows.
     */
    @Test
    public void aSpokenQuestionShowsWhileHeardAndItsTranscriptGoesToTheBot() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550025");
            ResolveInfo recogniser = new ResolveInfo();
            recogniser.serviceInfo = new ServiceInfo();
            recogniser.serviceInfo.packageName = "com.example.speech";
            recogniser.serviceInfo.name = "RecognitionService";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recogniser);
            AssistantMainActivity activity = open(app);

            activity.findViewById(R.id.assistant_main_microphone).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment listening = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(String.valueOf(listening), listening instanceof AssistantListeningFragment);
            ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
            recognizer.triggerOnPartialResults(heard("my bal"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("my bal", ((TextView) listening.getView().findViewById(R.id.request)).getText().toString());

            recognizer.triggerOnResults(heard("my balance"));
            Fragment shown = shown(activity, AssistantResponseFragment.class);
            ViewGroup answer = shown.getView().findViewById(R.id.responses_container);
            assertEquals("You said: my balance", ((TextView) answer.getChildAt(0)).getText().toString());
        }
    }

    /**
     * The question button shows the help topics the bot sends; a topic shows its suggestions, and a suggestion goes to
     * the bot as the question.
     */
    @Test
    public void theHelpShowsTheBotsTopicsAndASuggestionIsAsked() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550026");
            bot.helpTopics = JsonParser.parseString("[{\"id\":\"bills\",\"text\":\"Bills\",\"categoryName\":\"bills\","
                    + "\"suggestions\":[{\"text\":\"What do I owe?\",\"value\":\"my bill\"}]}]").getAsJsonArray();
            AssistantMainActivity activity = open(app);

            activity.findViewById(R.id.assistant_main_question).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView topics = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && topics == null; ) { // the help screen comes in once the bot's topics are asked
                Fragment help = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                topics = help == null || help.getView() == null ? null : help.getView().findViewById(R.id.elementsList);
                if (topics == null) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                }
            }
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && topics.getChildCount() == 0; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            ArrayList<View> found = new ArrayList<>();
            topics.findViewsWithText(found, "Bills", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            topics.getChildAt(0).performClick();
            found.clear();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && found.isEmpty(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                topics.findViewsWithText(found, "What do I owe?", View.FIND_VIEWS_WITH_TEXT);
            }
            assertEquals(1, found.size());

            topics.getChildAt(0).performClick();
            Fragment shown = shown(activity, AssistantResponseFragment.class);
            ViewGroup answer = shown.getView().findViewById(R.id.responses_container);
            assertEquals("You said: my bill", ((TextView) answer.getChildAt(0)).getText().toString());
        }
    }

    /**
     * A help link (deep link) opens the assistant on the bot's help topics, once the assistant is on; the topics come
     * even when the conversation's config (the bot channel's token) answers only after the screen asked for them.
     */
    @Test
    public void theHelpLinkOpensTheAssistantOnTheBotsTopics() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550027");
            bot.helpTopics = JsonParser.parseString("[{\"id\":\"bills\",\"text\":\"Bills\",\"categoryName\":\"bills\","
                    + "\"suggestions\":[]}]").getAsJsonArray();
            CountDownLatch opened = new CountDownLatch(1);
            server.method("Assistant", "requestConversationConfig", true, call -> {
                try {
                    opened.await(60, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                JsonObject config = new JsonObject();
                config.addProperty("first", "token-" + call.user);
                config.addProperty("second", call.user);
                return config;
            });
            AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class,
                    openedByLink(app, "5491155550027", "/assistant/discoverability")).setup().get();
            opened.countDown();
            RecyclerView topics = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.elementsList);
            ArrayList<View> found = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && found.isEmpty(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                topics.findViewsWithText(found, "Bills", View.FIND_VIEWS_WITH_TEXT);
            }
            assertEquals(1, found.size());
        }
    }

    /** A bot's card shows its fact set (each fact's title and value) and its column set's columns. */
    @Test
    public void aCardsFactSetAndColumnsShowTheirTexts() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550028");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"FactSet\",\"facts\":[{\"title\":\"Plan\",\"value\":\"Max 10\"}]},"
                    + "{\"type\":\"ColumnSet\",\"columns\":[{\"type\":\"Column\",\"items\":[{\"type\":\"TextBlock\",\"text\":\"Data\"}]},"
                    + "{\"type\":\"Column\",\"items\":[{\"type\":\"TextBlock\",\"text\":\"2 GB\"}]}]}]}}]").getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("balance");
            Fragment shown = shown(activity, AssistantResponseFragment.class);
            for (String text : new String[] {"Plan", "Max 10", "Data", "2 GB"}) {
                ArrayList<View> found = new ArrayList<>();
                shown.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                assertEquals(text, 1, found.size());
            }
        }
    }

    /** A bot's card whose action is a submit shows the action's title. */
    @Test
    public void aCardsSubmitActionShowsItsTitle() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "541155552951");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"TextBlock\",\"text\":\"Your bill is 120\"}],"
                    + "\"actions\":[{\"type\":\"Action.Submit\",\"title\":\"Pay now\"}]}}]").getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("my bill");
            shownWithText(activity, "Your bill is 120");
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, "Pay now", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    /**
     * A bot's card whose body holds an element of a kind the cards don't know shows there the graphs of the reply's
     * custom data: a bar of what remains, from its total.
     */
    @Test
    public void aCardsGraphFromTheRepliesCustomDataShowsItsBar() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550032");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"TextBlock\",\"text\":\"Your data\"},"
                    + "{\"type\":\"Graph\"}]}}]").getAsJsonArray();
            bot.customData = JsonParser.parseString("{\"graphs\":[{\"remaining\":{\"value\":2.5,\"unit\":\"GB\"},"
                    + "\"label\":{\"value\":10},\"total\":{\"value\":10,\"unit\":\"GB\"},\"consumedRatio\":0.75,"
                    + "\"primaryColor\":\"#0b2739\",\"secondaryColor\":\"#e3e3e3\"}]}").getAsJsonObject();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("my data");
            View card = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (card == null || card.findViewById(R.id.progressBar) == null); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                card = shown instanceof AssistantResponseFragment ? shown.getView() : null;
            }
            assertEquals(25, ((ProgressBar) card.findViewById(R.id.progressBar)).getProgress());
            assertEquals("2.5", ((TextView) card.findViewById(R.id.tvRemainingValue)).getText().toString());
            assertEquals("10 GB", ((TextView) card.findViewById(R.id.tvBundleInit)).getText().toString());
        }
    }

    /** A bot's card with an image shows the picture fetched from the image's url. */
    @Test
    public void aCardsImageShowsThePictureFromItsUrl() throws Exception {
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/plan.png", exchange -> {
            byte[] png = Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        images.start();
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550031");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"Image\",\"size\":\"small\",\"url\":\"http://127.0.0.1:"
                    + images.getAddress().getPort() + "/plan.png\"}]}}]").getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("my plan");
            List<ImageView> pictures = new ArrayList<>();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && pictures.isEmpty(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (shown instanceof AssistantResponseFragment) {
                    pictures = pictures(shown.getView().findViewById(R.id.responses_container), new ArrayList<>());
                }
            }
            assertEquals(1, pictures.size());
            assertEquals(1, ((BitmapDrawable) pictures.get(0).getDrawable()).getBitmap().getWidth());
        } finally {
            images.stop(0);
        }
    }

    /** The image views under a view that show a fetched picture. */
    private static List<ImageView> pictures(View view, List<ImageView> into) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            into.add((ImageView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pictures(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** The buttons of a bot's hero card are suggestions: a tapped one asks the bot its value. */
    @Test
    public void aTappedSuggestionAsksTheBotItsValue() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550029");
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.hero\",\"content\":{"
                    + "\"title\":\"More\",\"buttons\":[{\"type\":\"imBack\",\"title\":\"Bill\",\"value\":\"what do I owe\"}]}}]")
                    .getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("balance");
            List<View> bill = shownWithText(activity, "Bill");
            assertEquals(1, bill.size());
            bill.get(0).performClick();
            assertEquals(1, shownWithText(activity, "You said: what do I owe").size());
        }
    }

    /** Two hero cards in one reply: each shows its own buttons only. */
    @Test
    public void eachHeroCardOfAReplyShowsOnlyItsOwnButtons() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = signedIn(server, bot, "5491155550033");
            String hero = "{\"contentType\":\"application/vnd.microsoft.card.hero\",\"content\":{\"title\":\"%s\","
                    + "\"buttons\":[{\"type\":\"imBack\",\"title\":\"%s\",\"value\":\"%s\"}]}}";
            bot.cards = JsonParser.parseString("[" + String.format(hero, "More", "Bill", "what do I owe") + ","
                    + String.format(hero, "Plans", "Roaming", "roaming") + "]").getAsJsonArray();
            AssistantMainActivity activity = open(app);
            activity.onTextWritten("balance");
            assertEquals(1, shownWithText(activity, "Roaming").size());
            assertEquals(1, shownWithText(activity, "Bill").size());
        }
    }

    /**
     * A notification's link opens the assistant on that notification: it is fetched and opened (one with no action
     * answers with its own text).
     */
    @Test
    public void aNotificationsLinkOpensThatNotification() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = signedIn(server, "5491155550030");
            server.notifications.notify("5491155550030", "billing", "Your bill is ready", "open_bill");
            int id = server.notifications.notify("5491155550030", "billing", "Your plan renews today", "");
            // The list answers after the opened notification (or after 2 s, if that is asked for only later).
            CountDownLatch asked = new CountDownLatch(1);
            AppServer.Method list = server.method("Assistant", "getUnreadNotifications");
            AppServer.Method one = server.method("Assistant", "getNotification");
            server.method("Assistant", "getNotification", true, call -> {
                asked.countDown();
                return one.call(call);
            });
            server.method("Assistant", "getUnreadNotifications", true, call -> {
                try {
                    if (asked.await(2, TimeUnit.SECONDS)) {
                        Thread.sleep(500);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return list.call(call);
            });
            AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class,
                    openedByLink(app, "5491155550030", "/assistant/notification/" + id)).setup().get();
            Fragment shown = shown(activity, AssistantResponseFragment.class);
            ViewGroup answer = shown.getView().findViewById(R.id.responses_container);
            assertEquals("Your plan renews today", ((TextView) answer.getChildAt(0)).getText().toString());
            // The opened one is off the count.
            assertEquals("1", ((TextView) activity.findViewById(R.id.assistant_main_message)).getText().toString());
        }
    }

    /** The screen an assistant link opens, for the customer's account with the assistant on. */
    private static Intent openedByLink(MessengerApplication app, String user, String path) {
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        new AndroidAccountSessionManager(app).addAccount(user);
        app.getAppComponent().accountManagerProvider.get().enableStorages(user);
        ConversationConfig on = new ConversationConfig();
        on.enabled = true;
        new ConfigWriter(new ConfigHolder(new Preferences(app.getAppComponent().keyValueStorageProvider.get()))).save(on);
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class,
                DeepLinkingActivity.createIntent(app, Uri.parse("https://app.carrier.example" + path))).create().get();
        return shadowOf(link).getNextStartedActivity();
    }

    private static Bundle heard(String text) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(text)));
        return results;
    }

    /** Waits for the screen to show a fragment of the given kind, and gives it. */
    private static Fragment shown(AssistantMainActivity activity, Class<? extends Fragment> kind) throws InterruptedException {
        Fragment shown = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !kind.isInstance(shown); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
        assertTrue(String.valueOf(shown), kind.isInstance(shown));
        return shown;
    }

    /** Waits for the screen to show a view with the text, and gives those that show it. */
    private static List<View> shownWithText(AssistantMainActivity activity, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && found.isEmpty(); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return found;
    }

    private static AssistantMainActivity open(MessengerApplication app) {
        return Robolectric.buildActivity(AssistantMainActivity.class, AssistantMainActivity.getLaunchIntent(app)).setup().get();
    }

    /** Signs the customer in, with the bot channel on the bot's replacement. */
    private static MessengerApplication signedIn(AppServer server, DirectLineServer bot, String user) {
        MessengerApplication app = signedIn(server, user);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
        return app;
    }

    /** Signs the customer in on the API replacement, as the app's credentials hold it. */
    private static MessengerApplication signedIn(AppServer server, String user) {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        String[] tokens = server.issueTokens(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.getAppComponent().credentialsRepositoryProvider.get().setCredentials(credentials);
        return app;
    }
}
