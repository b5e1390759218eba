package com.elrefen.messenger;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppAction;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start's steps that reach the app's code, run as from Start's command line (README, "Start"): what Start prints is
 * what its user reads.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private static SSLContext systemDefault;

    @BeforeClass
    public static void startChatServer() throws Exception {
        systemDefault = SSLContext.getDefault();
        Start.startChatServer();
    }

    /**
     * The app's process ends with the test, as in ChatActivityLiveChatTest: its screens, XMPP stack and broadcasts go,
     * and the device's phone book is emptied.
     */
    @After
    public void endTheAppsProcess() throws Exception {
        for (ActivityController<?> screen : Start.screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        if (ElrefenXmpp.getInstance() != null) {
            ElrefenXmpp.getInstance().connectionManager.logout(new XmppAction.Logout());
            ElrefenXmpp.getInstance().interrupt();
        }
        Field instance = ElrefenXmpp.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        synchronized (broadcasts.mReceivers) {
            broadcasts.mReceivers.clear();
            broadcasts.mActions.clear();
        }
        ContactsSyncTest.DeviceContacts.phones.clear();
        if (Start.peerInbox != null) {
            Start.peerInbox.close();
        }
        if (Start.peerPhone != null) {
            Start.peerPhone.close();
        }
        Start.api.close();
    }

    @AfterClass
    public static void stopChatServer() {
        Start.chat.close();
        SSLContext.setDefault(systemDefault);
    }

    /** The code that the login texts when the number is typed on the login's screen is printed as the phone shows it. */
    @Test
    public void theSmsThatTheLoginTextsIsPrinted() throws Exception {
        String printed = start("start.component", "com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity",
                "start.tap", "type:1=1155550201,Continue");

        assertTrue(printed, printed.contains("SMS to " + Start.api.login.sentSms.get(0)));
        assertTrue(printed, printed.contains("start: com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity"));
    }

    /** The call screen's hang-up runs on the calls' service that Start binds: the screen closes. */
    @Test
    public void theCallScreensHangUpRunsOnTheBoundService() throws Exception {
        String printed = start("start.user", "+541155550210", "start.component", "com.elrefen.messenger.ui.activity.MainActivity",
                "start.action", Intent.ACTION_CALL, "start.data", "tel:+541155550211", "start.tap", "allow,voice_hang_up");

        assertTrue(printed, printed.contains("screen of VoiceActivity (finishing)"));
    }

    /** What the peer writes shows in the open chat, and what the user sends there reaches the peer. */
    @Test
    public void thePeerAndTheUserWriteToEachOther() throws Exception {
        String printed = start("start.user", "+541155550212", "start.peer", "+541155550213:Ana",
                "start.component", "com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity",
                "start.data", "https://app.carrier.example/conversation/0_541155550213",
                "start.tap", "type:inputbar_edittext=hola Ana,inputbar_send_button,peer:te espero abajo,peer-inbox");

        assertTrue(printed, printed.substring(printed.indexOf("peer +541155550213 writes")).contains("  te espero abajo"));
        assertTrue(printed, printed.contains("peer +541155550213 received: hola Ana"));
    }

    /** What the device's speech recogniser hears shows while the assistant listens, and what the user said is asked. */
    @Test
    public void whatTheRecogniserHearsIsAskedOfTheAssistant() throws Exception {
        String printed = start("start.user", "+541155550214", "start.assistant", "true", "start.recogniser", "true",
                "start.component", "com.elrefen.messenger.assistant.ui.view.AssistantMainActivity",
                "start.tap", "assistant_main_microphone,hear:how much data,say:how much data do I have left");

        assertTrue(printed, printed.substring(printed.indexOf("hear:")).contains("  how much data\n"));
        assertTrue(printed, printed.substring(printed.indexOf("say:")).contains("You said: how much data do I have left"));
    }

    /** The OpenID sign-in page's redirect goes to the page's client, which signs the page's user in. */
    @Test
    public void theOpenIdPageSignsItsUserIn() throws Exception {
        String printed = start("start.openiduser", "+541155550215", "start.tap", "Sign in,browse");

        assertTrue(printed, printed.substring(printed.indexOf("browse: ")).contains("start: com.elrefen.messenger.ui.activity.MainActivity"));
    }

    /** A tap on an explore card's text lands on the card's overlay, which opens the offer's resolve screen. */
    @Test
    public void aTapOnACardsTextReachesTheViewOverIt() throws Exception {
        String printed = start("start.user", "+541155550216", "start.explore", "{\"modules\":[{\"type\":\"carousel\","
                + "\"cardsType\":\"product\",\"name\":\"deals\",\"title\":\"Deals\",\"items\":[{\"id\":\"p1\",\"title\":\"5 GB\","
                + "\"price\":\"$10\",\"image\":{\"url\":\"https://example.invalid/5gb.png\"},\"action\":{\"type\":\"resolveurl\",\"url\":\"offer=5gb\"}}]}]}", "start.tap", "Explore,5 GB");

        assertTrue(printed, printed.substring(printed.indexOf("tap: 5 GB")).contains("start: com.elrefen.messenger.explore.resolveurl"
                + ".ui.view.ExploreResolveUrlActivity"));
    }

    /** Start with the properties (name, value, ...) as its command line gives them; answers what it printed. */
    private static String start(String... properties) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                out.write(b);
            }
        }, true));
        try {
            for (int i = 0; i < properties.length; i += 2) {
                System.setProperty(properties[i], properties[i + 1]);
            }
            new Start().start();
        } finally {
            System.setOut(out);
            for (int i = 0; i < properties.length; i += 2) {
                System.clearProperty(properties[i]);
            }
        }
        return printed.toString();
    }
}
