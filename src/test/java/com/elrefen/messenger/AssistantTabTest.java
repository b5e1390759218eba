package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.ui.navigation.BottomNavigationBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appserver.AppServer;
import appserver.DirectLineServer;
import unnamed.AssistantResponseFragment;
import unnamed.ChatConversationRepository;
import unnamed.ChatSession;

/** The assistant as the app reaches it: the main screen's assistant tab, which the session's assistant config turns on. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTabTest {

    /** The tab opens the assistant; a typed question goes over the bot channel and the bot's card shows. */
    @Test
    public void theAssistantTabOpensTheAssistantWhereATypedQuestionGetsTheBotsCard() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            signedInWithTheAssistantOn(server, "+541155550080");
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"TextBlock\",\"text\":\"Balance: $ 120\"}],"
                    + "\"actions\":[{\"type\":\"Action.OpenUrl\",\"title\":\"Top up\",\"url\":\"https://app.carrier.example/top-up\"}]}}]")
                    .getAsJsonArray();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            tab(main, "Assistant").performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(AssistantMainActivity.class.getName(), opened.getComponent().getClassName());
            AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class, opened).setup().get();
            activity.findViewById(R.id.assistant_main_keyboard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView question = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.request);
            question.setText("balance");
            question.onEditorAction(EditorInfo.IME_ACTION_SEND);
            Fragment shown = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !(shown instanceof AssistantResponseFragment); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            }
            assertTrue(String.valueOf(shown), shown instanceof AssistantResponseFragment);
            ViewGroup answer = shown.getView().findViewById(R.id.responses_container);
            assertEquals("You said: balance", ((TextView) answer.getChildAt(0)).getText().toString());
            ArrayList<View> found = new ArrayList<>();
            answer.findViewsWithText(found, "Balance: $ 120", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
            found.clear();
            answer.findViewsWithText(found, "Top up", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    /** A card's set of three columns shows each column's text. */
    @Test
    public void aCardsThreeColumnsShowEachColumnsText() throws Exception {
        try (AppServer server = AppServer.start(); DirectLineServer bot = DirectLineServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            signedInWithTheAssistantOn(server, "+541155550960");
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString(TweakId.DIRECTLINE_SERVER.getKey(), bot.baseUrl()).commit();
            String column = "{\"items\":[{\"type\":\"TextBlock\",\"text\":\"%s\"}]}";
            bot.cards = JsonParser.parseString("[{\"contentType\":\"application/vnd.microsoft.card.adaptive\",\"content\":{"
                    + "\"type\":\"AdaptiveCard\",\"body\":[{\"type\":\"ColumnSet\",\"columns\":["
                    + String.format(column, "Plan") + "," + String.format(column, "Data") + "," + String.format(column, "Price")
                    + "]}]}}]").getAsJsonArray();
            AssistantMainActivity activity = Robolectric.buildActivity(AssistantMainActivity.class,
                    AssistantMainActivity.getLaunchIntent(app)).setup().get();
            activity.findViewById(R.id.assistant_main_keyboard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView question = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.request);
            question.setText("tariffs");
            question.onEditorAction(EditorInfo.IME_ACTION_SEND);
            Fragment shown = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && !(shown instanceof AssistantResponseFragment); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            }
            assertTrue(String.valueOf(shown), shown instanceof AssistantResponseFragment);
            for (String text : new String[] {"Plan", "Data", "Price"}) {
                ArrayList<View> found = new ArrayList<>();
                shown.getView().findViewById(R.id.responses_container).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                assertEquals(text, 1, found.size());
            }
        }
    }

    /** Once the notifications list counted unread notifications, the tab opens the assistant on that list. */
    @Test
    public void withUnreadNotificationsCountedTheTabOpensTheAssistantOnTheList() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            signedInWithTheAssistantOn(server, "+541155550081");
            server.notifications.notify("+541155550081", "billing", "Your bill is ready", "open_bill");
            AssistantMainActivity assistant = Robolectric.buildActivity(AssistantMainActivity.class,
                    AssistantMainActivity.getLaunchIntentWithNotification(app)).setup().get();
            RecyclerView list = assistant.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()
                    .findViewById(R.id.notificationList);
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && list.getAdapter().getItemCount() < 2; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            tab(main, "Assistant").performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(AssistantMainActivity.class.getName(), opened.getComponent().getClassName());
            assertTrue(opened.getBooleanExtra("show_notifications", false));
        }
    }

    /**
     * The assistant opens as a screen of its own, so the tab leaves the shown section selected: once the assistant has
     * closed, the next tap on the tab opens it again.
     */
    @Test
    public void eachTapOnTheTabOpensTheAssistantAgain() throws Exception {
        try (AppServer server = AppServer.start()) {
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            signedInWithTheAssistantOn(server, "+541155550082");
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
            MainActivity main = screen.get();
            shadowOf(Looper.getMainLooper()).idle();
            BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
            int shown = bar.getSelectedIndex();
            for (int tap = 0; tap < 3; tap++) {
                tab(main, "Assistant").performClick();
                Intent opened = shadowOf(main).getNextStartedActivity();
                assertEquals("tap " + tap, AssistantMainActivity.class.getName(), opened == null ? null : opened.getComponent().getClassName());
                // The assistant covers the main screen, then closes.
                screen.pause().stop().restart().start().resume();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(shown, bar.getSelectedIndex());
            }
        }
    }

    /** Logs in on the API replacement, whose session turns the assistant on; the chat's session and conversations are doubles. */
    private static void signedInWithTheAssistantOn(AppServer server, String msisdn) throws InterruptedException {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        JsonObject assistant = new JsonObject();
        assistant.addProperty("isEnabled", true);
        server.login.sessionSettings.add("assistantConfig", assistant);
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        ChatConversationRepository conversations = (ChatConversationRepository) Proxy.newProxyInstance(
                ChatConversationRepository.class.getClassLoader(), new Class<?>[] {ChatConversationRepository.class},
                (proxy, method, args) -> method.getName().equals("getConversations") ? List.of() : null);
        app.getAppComponent().mainScreens.get().chatConversationsProvider = () -> conversations;
        LoginStartTest.logIn(server, msisdn);
    }

    private static View tab(MainActivity activity, String label) {
        ViewGroup tabs = ((BottomNavigationBar) activity.findViewById(R.id.bottom_navigation_bar)).getItemsContainer();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            List<String> texts = texts(tabs.getChildAt(i), new ArrayList<>());
            if (texts.contains(label)) {
                return tabs.getChildAt(i);
            }
            labels.addAll(texts);
        }
        throw new AssertionError("No tab " + label + " in " + labels);
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
