package com.elrefen.messenger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import appserver.ChatServer;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppAction;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.SSLContext;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests over the live chat share: the chat replacement for the class (trusted as the system's TLS default)
 * and the end of the app's process after each test.
 */
public abstract class LiveChatTest {
    protected static ChatServer chat;
    private static SSLContext systemDefault;
    protected final MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
    /** The screens a test opens: those a failed test leaves open are destroyed after it. */
    protected final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startChatServer() throws Exception {
        chat = ChatServer.start(InetAddress.getLoopbackAddress().getHostAddress());
        systemDefault = SSLContext.getDefault();
        SSLContext.setDefault(chat.trustingContext());
        // The XMPP stack is one per process (the first app's): this class's apps build their own.
        forgetTheXmppStack();
    }

    /**
     * The app's process ends with the test: its screens, XMPP stack and local broadcasts go. An earlier test's stack
     * must not stand in for this one's (its thread runs on for the earlier apps that hold it), and a screen left open
     * keeps its window, which the app's threads can still ask to lay out before the next test has an application.
     */
    @After
    public void endTheAppsProcess() throws Exception {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        if (ElrefenXmpp.getInstance() != null) {
            // Signed out, so its connection neither outlives the test nor reconnects: its later close would close
            // every app's chat plugins (XmppPlugin.closeAll is process-wide), a later test's among them.
            ElrefenXmpp.getInstance().connectionManager.logout(new XmppAction.Logout());
            ElrefenXmpp.getInstance().interrupt();
        }
        forgetTheXmppStack();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        synchronized (broadcasts.mReceivers) {
            broadcasts.mReceivers.clear();
            broadcasts.mActions.clear();
        }
    }

    /**
     * The process forgets its XMPP stack. A test whose chat is a double (the call's signals handed to the engine) does
     * so for the stack that the app made without a connection: what the app signals back is then dropped, as with no
     * stack (XmppTangleIqSender), instead of failing at once on the connection that isn't there.
     */
    public static void forgetTheXmppStack() throws Exception {
        Field instance = ElrefenXmpp.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @AfterClass
    public static void stopChatServer() {
        chat.close();
        SSLContext.setDefault(systemDefault);
    }
}
