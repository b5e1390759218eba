package com.elrefen.messenger.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.explore.resolveurl.ui.view.ExploreResolveUrlActivity;
import com.elrefen.messenger.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity;
import com.google.gson.JsonParser;
import com.elrefen.ui.navigation.BottomNavigationBar;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.CardItemBinding;
import unnamed.ExploreErrorBinding;
import unnamed.ChatConversationRepository;
import unnamed.ChatSession;
import unnamed.Credentials;

/** MainActivity's Explore tab, as the app component builds it, against the API replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainExploreTabTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    /** The chat engine's session and conversations are the chat part's: doubles stand for them (no chat, nothing unread). */
    @Before
    public void chat() {
        ChatSession session = (ChatSession) Proxy.newProxyInstance(ChatSession.class.getClassLoader(),
                new Class<?>[] {ChatSession.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? 0 : "chat session";
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> session;
        ChatConversationRepository conversations = (ChatConversationRepository) Proxy.newProxyInstance(
                ChatConversationRepository.class.getClassLoader(), new Class<?>[] {ChatConversationRepository.class},
                (proxy, method, args) -> method.getName().equals("getConversations") ? List.of() : null);
        app.getAppComponent().mainScreens.get().chatConversationsProvider = () -> conversations;
    }

    @Test
    public void leavingTheExploreTabSendsTheExploreUserEvent() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "541155550070");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();

            shadowOf(Looper.getMainLooper()).idle();
            tab(activity, "Explore").performClick();
            assertTrue(server.userEvents.of("541155550070").isEmpty());
            tab(activity, "Account").performClick();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && server.userEvents.of("541155550070").isEmpty(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(List.of("explore"), server.userEvents.of("541155550070"));
        }
    }

    @Test
    public void theExploreTabShowsTheServersSections() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "541155550071");
            server.explore.module(JsonParser.parseString("{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"deals\","
                    + "\"title\":\"Deals\",\"items\":[{\"id\":\"p1\",\"title\":\"5 GB\",\"price\":\"$10\","
                    + "\"image\":{\"url\":\"https://example.invalid/5gb.png\"}},{\"id\":\"p2\",\"title\":\"9 GB\",\"price\":\"$15\","
                    + "\"image\":{\"url\":\"https://example.invalid/9gb.png\"},\"action\":{\"type\":\"resolveurl\",\"url\":\"offer=9gb\"}}]}")
                    .getAsJsonObject());
            server.explore.module(JsonParser.parseString("{\"type\":\"carousel\",\"cardsType\":\"feature\",\"name\":\"news\","
                    + "\"title\":\"What's new\",\"items\":[{\"id\":\"f1\",\"title\":\"Calls over wifi\",\"body\":\"Now in every plan.\","
                    + "\"image\":{\"url\":\"https://example.invalid/wifi.png\"}}],"
                    + "\"links\":[{\"id\":\"l1\",\"text\":\"All the news\",\"action\":{\"type\":\"url\",\"url\":\"https://example.invalid/news\"}}]}")
                    .getAsJsonObject());
            server.explore.module(JsonParser.parseString("{\"type\":\"banner\",\"name\":\"promo\",\"imageCard\":{\"id\":\"b1\","
                    + "\"image\":{\"url\":\"https://example.invalid/promo.png\",\"alt\":\"Summer promo\"}},"
                    + "\"links\":[{\"id\":\"bl1\",\"text\":\"See the promo\",\"action\":{\"type\":\"url\",\"url\":\"https://example.invalid/promo\"}}]}")
                    .getAsJsonObject());
            server.explore.module(JsonParser.parseString("{\"type\":\"list\",\"cardsType\":\"tariff\",\"name\":\"plans\",\"title\":\"Plans\","
                    + "\"tariffs\":[{\"id\":\"t1\",\"title\":\"Unlimited\",\"subtitle\":\"Calls and data\",\"description\":\"No limits.\","
                    + "\"price\":\"$30\",\"disclaimer\":\"Taxes apply.\",\"image\":{\"url\":\"https://example.invalid/unlimited.png\"}}],"
                    + "\"links\":[]}").getAsJsonObject());
            server.explore.module(JsonParser.parseString("{\"type\":\"updateApp\"}").getAsJsonObject());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The Account tab's page has loaded, as a device's web view reports it.
            finishPages(activity.getWindow().getDecorView());

            tab(activity, "Explore").performClick();
            View explore = shownOnceLoaded(activity, "Deals");

            assertEquals(List.of("Deals", "5 GB", "$10", "9 GB", "$15", "What's new", "Calls over wifi", "Now in every plan.",
                    "All the news", "See the promo", "Plans", "$30", "Unlimited", "No limits.", "Calls and data", "Taxes apply.",
                    "Update the app"),
                    shown(explore, new ArrayList<>()));
            // On screen in that order, the page below the bar: each text under the one before it in its card.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(below(withText(explore, "Deals"), activity.findViewById(R.id.action_bar)));
            assertTrue(below(withText(explore, "$10"), withText(explore, "5 GB")));
            assertTrue(below(withText(explore, "Now in every plan."), withText(explore, "Calls over wifi")));
            assertTrue(below(withText(explore, "All the news"), withText(explore, "Now in every plan.")));

            // A card whose action resolves an offer opens the resolve screen with the offer's params.
            ((CardItemBinding) bindingAbove(withText(explore, "9 GB"))).cardContainer.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ExploreResolveUrlActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("offer=9gb", opened.getStringExtra("extra_explore_resolve_url_params"));
            // With its card, the offer resolves on the server and the screen closes.
            server.explore.offer("offer=9gb");
            ExploreResolveUrlActivity resolving = Robolectric.buildActivity(ExploreResolveUrlActivity.class, opened).setup().get();
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !resolving.isFinishing(); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(resolving.isFinishing());

            // The closing update prompt opens the app's page in the store.
            withText(explore, "Update the app").performClick();
            assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    /** A card whose action is a detail opens that detail's screen; one whose action is terms, the terms' screen. */
    @Test
    public void aDetailCardOpensItsDetailAndATermsCardItsTerms() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "541155550072");
            server.explore.module(JsonParser.parseString("{\"type\":\"carousel\",\"cardsType\":\"product\",\"name\":\"tv\","
                    + "\"title\":\"TV\",\"items\":[{\"id\":\"p1\",\"title\":\"Series\",\"price\":\"$5\","
                    + "\"image\":{\"url\":\"https://example.invalid/s2.png\"},\"action\":{\"type\":\"detail\","
                    + "\"payload\":{\"type\":\"tv\",\"id\":\"s2\",\"title\":\"Series\"}}},{\"id\":\"p2\",\"title\":\"Roaming\","
                    + "\"price\":\"$7\",\"image\":{\"url\":\"https://example.invalid/roaming.png\"},\"action\":{\"type\":"
                    + "\"termsAndConditions\",\"terms\":{\"title\":\"Roaming terms\",\"summary\":\"Seven days.\","
                    + "\"url\":\"https://example.invalid/terms\"}}}]}").getAsJsonObject());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tab(activity, "Explore").performClick();
            View explore = shownOnceLoaded(activity, "TV");

            ((CardItemBinding) bindingAbove(withText(explore, "Series"))).cardContainer.performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(ExploreDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("tv", detail.getStringExtra("extra_explore_detail_type"));
            assertEquals("s2", detail.getStringExtra("extra_explore_detail_id"));

            ((CardItemBinding) bindingAbove(withText(explore, "Roaming"))).cardContainer.performClick();
            assertEquals(ExploreTermsAndConditionsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A url card goes through the deep links: the app's own link opens its screen, any other the browser. */
    @Test
    public void aUrlCardOpensItsDeepLinksScreenOrElseTheBrowser() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "541155550073");
            server.explore.module(JsonParser.parseString("{\"type\":\"carousel\",\"cardsType\":\"feature\",\"name\":\"news\","
                    + "\"title\":\"What's new\",\"items\":[{\"id\":\"f1\",\"title\":\"Your contacts\",\"body\":\"Find them here.\","
                    + "\"image\":{\"url\":\"https://example.invalid/book.png\"}}],"
                    + "\"links\":[{\"id\":\"l1\",\"text\":\"Open the phone book\",\"action\":{\"type\":\"url\","
                    + "\"url\":\"https://app.carrier.example/phonebook\"}},{\"id\":\"l2\",\"text\":\"All the news\","
                    + "\"action\":{\"type\":\"url\",\"url\":\"https://example.invalid/news\"}}]}").getAsJsonObject());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            tab(activity, "Explore").performClick();
            View explore = shownOnceLoaded(activity, "What's new");

            withText(explore, "Open the phone book").performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("com.elrefen.messenger.ACTION_START_FROM_PHONEBOOK", opened.getAction());

            withText(explore, "All the news").performClick();
            opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.invalid/news", opened.getDataString());
        }
    }

    @Test
    public void aWithdrawnPageShowsTheErrorAndRetryShowsTheNewPage() throws Exception {
        try (AppServer server = AppServer.start()) {
            signedIn(server, "541155550072");
            server.explore.withdraw();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            tab(activity, "Explore").performClick();
            View explore = activity.getSupportFragmentManager().findFragmentByTag("EXPLORE").getView();
            ExploreErrorBinding error = null;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                    && (error == null || !error.container.isShown()); ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                error = errorCase(explore);
            }
            assertTrue(error.container.isShown());
            assertEquals(List.of("Something went wrong", "This content could not be loaded. Check your connection and try again."),
                    shown(error.getRoot(), new ArrayList<>()));

            server.explore.module(JsonParser.parseString("{\"type\":\"carousel\",\"cardsType\":\"media\",\"name\":\"tv\","
                    + "\"title\":\"Watch now\",\"items\":[{\"id\":\"m1\",\"image\":{\"url\":\"https://example.invalid/m1.png\"}}]}")
                    .getAsJsonObject());
            error.retryButton.performClick();

            assertEquals(List.of("Watch now"), shown(shownOnceLoaded(activity, "Watch now"), new ArrayList<>()));
            assertFalse(error.container.isShown());
        }
    }

    private static boolean below(View view, View above) {
        int[] at = new int[2];
        int[] over = new int[2];
        view.getLocationInWindow(at);
        above.getLocationInWindow(over);
        return at[1] >= over[1] + above.getHeight() && above.getHeight() > 0;
    }

    private static void finishPages(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, shadowOf((WebView) view).getLastLoadedUrl());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            finishPages(((ViewGroup) view).getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Explore tab's view once it shows this text (the page comes from the server replacement). */
    private static View shownOnceLoaded(MainActivity activity, String text) throws InterruptedException {
        View explore = null;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (explore == null || !shown(explore, new ArrayList<>()).contains(text)); ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            explore = activity.getSupportFragmentManager().findFragmentByTag("EXPLORE").getView();
        }
        return explore;
    }

    private static ExploreErrorBinding errorCase(View view) {
        if (DataBindingUtil.getBinding(view) instanceof ExploreErrorBinding) {
            return DataBindingUtil.getBinding(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExploreErrorBinding found = errorCase(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ViewDataBinding bindingAbove(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (DataBindingUtil.getBinding(at) != null) {
                return DataBindingUtil.getBinding(at);
            }
        }
        throw new AssertionError("No binding above " + view);
    }

    /** The texts the tab shows (visible ones), in order. */
    private static List<String> shown(View view, List<String> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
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

    private void signedIn(AppServer server, String user) throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        app.getAppComponent().accountManagerProvider.get().setPendingAccount(user);
        String[] tokens = server.issueTokens(user);
        Credentials credentials = new Credentials();
        credentials.user = user;
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        app.getAppComponent().credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount(user);
        app.getAppComponent().accountManagerProvider.get().enableStorages(user);
        assertEquals("done", LoginStartTest.renewSession(app.getAppComponent()));
    }
}
