package com.elrefen.messenger.ui.activity;

import static com.elrefen.messenger.ContactsSyncTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elrefen.messenger.LoginStartTest;
import com.elrefen.messenger.MessengerAppComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivityTest;
import com.elrefen.ui.navigation.BottomNavigationBar;
import com.elrefen.xmpp.data.Jid;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;
import unnamed.AndroidAccountSessionManager;
import unnamed.BaseOnboardingBinding;
import unnamed.ChatSession;
import unnamed.Conversation;
import unnamed.Credentials;

/** The launcher, as the app component builds it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    /** The chat session's calls, in order (the chat engine is the chat part's: a double stands for it). */
    private final List<String> chatCalls = new ArrayList<>();

    @Before
    public void chatSession() {
        ChatSession session = (ChatSession) Proxy.newProxyInstance(ChatSession.class.getClassLoader(),
                new Class<?>[] {ChatSession.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? 0 : "chat session";
                    }
                    chatCalls.add(method.getName());
                    return method.getReturnType() == boolean.class ? false : null;
                });
        app.getAppComponent().mainScreens.get().chatSessionProvider = () -> session;
    }

    /** With no account the launcher hands over to the login: it closes and the start screen opens, offering to sign in. */
    @Test
    public void withoutAnAccountTheLauncherOpensTheLoginStartScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertTrue(texts(start.getWindow().getDecorView(), new ArrayList<>()).contains("Sign in"));
        // Its splash image fades in (LoginRouter's route asks for the splash).
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ImageView splash = ((BaseOnboardingBinding) DataBindingUtil.findBinding(
                start.findViewById(R.id.onboarding_login_button))).splashImage;
        assertEquals(1f, splash.getAlpha(), 0f);
        assertTrue(splash.isShown() && splash.getDrawable() != null);
    }

    /** A signed-in account (as the login leaves it, see ChatScreensTest): the main screen shows its tabs. */
    @Test
    public void withAnAccountShowsTheTabs() {
        signIn();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        assertFalse(activity.isFinishing());
        List<String> shown = texts(tabs(activity), new ArrayList<>());
        assertEquals(List.of("Account", "Explore", "Chats", "Settings"), shown);
    }

    /**
     * A signed-in user's main screen resumes on the app's own chat session, which the chat's lifecycle initialized at the
     * app's start: the screen's connect finds the chat's settings (no chat server is named yet, so no connection is made).
     */
    @Test
    public void aSignedInUsersScreenResumesOnTheInitializedChatSession() {
        MessengerAppComponent component = app.getAppComponent();
        component.mainScreens.get().chatSessionProvider = () -> component.chatScreens.get().chatSessionProvider.get();
        signIn();

        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        assertFalse(controller.get().isFinishing());
        assertTrue(controller.get().sessionManager.isStarted());
    }

    private void signIn() {
        MessengerAppComponent component = app.getAppComponent();
        component.accountManagerProvider.get().setPendingAccount("34600000001");
        Credentials credentials = new Credentials();
        credentials.user = "34600000001";
        credentials.accessToken = "access";
        credentials.refreshToken = "refresh";
        component.credentialsHolderProvider.get().setCredentials(credentials);
        new AndroidAccountSessionManager(app).addAccount("34600000001");
    }

    /** A stored conversation with unread messages marks the Chats tab. */
    @Test
    public void anUnreadConversationMarksTheChatsTab() {
        signIn();
        app.getAppComponent().accountManagerProvider.get().enableStorages("34600000001");
        Conversation conversation = app.getAppComponent().chatScreens.get().chatDataManagerProvider.get()
                .createConversationWithParticipants(Jid.forMsisdn("34600000002", "xmpp.example"));
        conversation.setUnreadCount(2);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        assertEquals(View.VISIBLE, tabs(activity).getItem(2).getBadgeView().getVisibility());
    }

    /** A call that waits for the microphone runs once, when the answer grants it. */
    @Test
    public void aCallWaitingForTheMicrophoneRunsOnceItIsGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().get();
        List<String> calls = new ArrayList<>();
        activity.mainPresenter.callSessionHolder.requestPermissions(() -> calls.add("call"));
        assertTrue(activity.mainPresenter.callSessionHolder.isPending());
        activity.onRequestPermissionsResult(SystemPermissionRequestCode.VOIP.getIndex(),
                new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("call"), calls);
        assertFalse(activity.mainPresenter.callSessionHolder.isPending());
    }

    /** Once the phone permission is answered, the main screen tells the server the phone's identity, for the signed-in user. */
    @Test
    public void theMainScreenSendsThePhonesInfoOnceThePhonePermissionIsGranted() throws Exception {
        try (AppServer server = AppServer.start()) {
            LoginStartTest.logIn(server, "+541155550085");
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();

            activity.onRequestPermissionsResult(SystemPermissionRequestCode.VOIP.getIndex(),
                    new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_GRANTED});
            CreateTicketActivityTest.await(() -> server.sessions.phoneInfo.containsKey("+541155550085"));
            assertEquals(android.os.Build.MODEL, server.sessions.phoneInfo.get("+541155550085").get("model").getAsString());
        }
    }

    private static BottomNavigationBar tabs(MainActivity activity) {
        return activity.findViewById(R.id.bottom_navigation_bar);
    }
}
