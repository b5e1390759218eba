package com.elrefen.messenger.deeplinking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.telcoprofile.view.TelcoProfileActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import org.robolectric.shadows.ShadowLooper;
import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.ChatSession;
import unnamed.ExploreFragment;
import unnamed.ProfileAvatarSettingsFragment;
import unnamed.Credentials;
import unnamed.SupportChatSessionConfigData;
import unnamed.SupportChatSessionConfigRepository;
import unnamed.SupportChatSessionConfigStorage;
import unnamed.SupportChatUser;

/** The deep links that need an account, with one signed in: each opens the screen its handler names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksWithAccountTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();

    private AppServer server;

    @Before
    public void signIn() throws Exception {
        server = AppServer.start();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(TweakId.API_SERVER.getKey(), server.apiUrl()).commit();
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        String[] tokens = server.issueTokens("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = tokens[0];
        credentials.refreshToken = tokens[1];
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
        component.accountManagerProvider.get().enableStorages("34600000001");
        assertEquals("done", LoginStartTest.renewSession(component));
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** The screen the link opens; the link's screen itself closes. */
    private Intent open(String path) {
        DeepLinkingActivity activity = Robolectric.buildActivity(DeepLinkingActivity.class,
                DeepLinkingActivity.createIntent(app, Uri.parse("https://app.carrier.example" + path))).create().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aProfileLinkWithANumberOpensThatNumbersProfile() {
        Intent opened = open("/profile/+34600000003");
        assertEquals(TelcoProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("+34600000003", opened.getStringExtra("extra_unknown_msisdn"));
    }

    @Test
    public void aPostSurveyLinkOpensTheSurveyItNames() {
        Intent opened = open("/support/post-survey/survey-7");
        assertEquals(PostSurveyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("survey-7", opened.getStringExtra("id.key"));
    }

    /** The care conversation is the one the login's session config named; "action=agent" asks for an agent in it. */
    @Test
    public void aSupportConversationLinkOpensTheCareConversationWithAnAgentWhenAsked() {
        // What the login stores from the session's customerCareChatConfig.
        new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(app.getAppComponent().keyValueStorageProvider.get()))
                .save(new SupportChatSessionConfigData(true, false, false, false, false, null, false, false,
                        new SupportChatUser("9_1004", "1004", "Customer care", false), false, false, true));

        Intent plain = open("/support/conversation");
        assertEquals(ChatActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals(new ConversationId("9_1004"), plain.getSerializableExtra("extra_chat_conversation_id"));
        assertFalse(plain.getBooleanExtra("extra_should_start_conversation_with_agent", false));

        Intent agent = open("/support/conversation?action=agent");
        assertEquals(plain.getComponent(), agent.getComponent());
        assertTrue(agent.getBooleanExtra("extra_should_start_conversation_with_agent", false));
    }

    /** The care conversation (7_) opens from the link with no care info: the care's placeholder stands for its avatar, and it stays. */
    @Test
    public void aSupportConversationLinkOpensTheCareConversationWithoutCareInfo() {
        new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(app.getAppComponent().keyValueStorageProvider.get()))
                .save(new SupportChatSessionConfigData(true, false, false, false, false, null, false, false,
                        new SupportChatUser("7_900", "900", "Customer care", false), false, false, true));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open("/support/conversation")).setup().get();

        assertFalse(chat.isFinishing());
    }

    /**
     * In the web screen, a page's app link opens its screen through the section's client, as the web view hands it
     * over: an https link the deep links take, and an internal chat url; the page stays.
     */
    @Test
    public void aPagesAppLinksOpenTheirScreens() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open("/offers/roaming")).setup().get();
        WebView page = webView(web.getWindow().getDecorView());
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(page, "https://app.carrier.example/profile/+34600000003"));
        Intent profile = shadowOf(web).getNextStartedActivity();
        assertEquals(TelcoProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("+34600000003", profile.getStringExtra("extra_unknown_msisdn"));

        assertTrue(client.shouldOverrideUrlLoading(page, "elrefen-internal://chat/index?extra_conversation_id=6_34600000003"));
        Intent chat = shadowOf(web).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(new ConversationId("6_34600000003"), chat.getSerializableExtra("extra_chat_conversation_id"));
        assertFalse(web.isFinishing());
    }

    /** A link no handler takes opens in the web screen, which loads it and stays (the account is there). */
    @Test
    public void aLinkNoHandlerTakesLoadsInTheWebScreen() {
        Intent opened = open("/offers/roaming");
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        assertFalse(web.isFinishing());
        assertEquals("https://app.carrier.example/offers/roaming", shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** The own profile's link (settings) opens the main screen on its settings section (ProfileAvatarSettingsFragment). */
    @Test
    public void aSettingsLinkOpensTheMainScreensOwnProfile() {
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        Intent opened = open("/settings");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SETTINGS") instanceof ProfileAvatarSettingsFragment);
    }

    /** The account link opens the main screen on its Account tab, which loads the session's dashboard entry. */
    @Test
    public void anAccountLinkOpensTheMainScreensAccountTab() {
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        Intent opened = open("/account");
        assertEquals("com.elrefen.messenger.ACTION_START_FROM_ACCOUNT", opened.getAction());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        View account = main.getSupportFragmentManager().findFragmentByTag("ACCOUNT").getView();
        assertEquals("https://app.carrier.example/dashboard", shadowOf(webView(account)).getLastLoadedUrl());
    }

    /** The Explore link opens the main screen on its Explore section. */
    @Test
    public void anExploreLinkOpensTheMainScreensExplore() {
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        Intent opened = open("/explore");
        assertEquals("com.elrefen.messenger.ACTION_START_FROM_EXPLORE", opened.getAction());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("EXPLORE") instanceof ExploreFragment);
    }

    /**
     * The phone book's link opens the main screen, which stays on the section it shows: this flavour's main screen has
     * no contacts section (AppDefaults.SECTIONS),
     * and it goes on following the sections.
     */
    @Test
    public void aPhoneBookLinkOpensTheMainScreenOnASectionItShows() {
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> (ChatSession) Proxy.newProxyInstance(
                ChatSession.class.getClassLoader(), new Class<?>[] {ChatSession.class}, (proxy, method, args) ->
                        method.getReturnType() == boolean.class ? false : null);
        Intent opened = open("/phonebook");
        assertEquals("com.elrefen.messenger.ACTION_START_FROM_PHONEBOOK", opened.getAction());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, opened).setup();
        MainActivity main = controller.get();
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("CONTACTS"));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("ACCOUNT"));
        // It still follows the sections: the settings link, handed to it next, opens its own profile.
        controller.newIntent(open("/settings"));
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("SETTINGS") instanceof ProfileAvatarSettingsFragment);
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
