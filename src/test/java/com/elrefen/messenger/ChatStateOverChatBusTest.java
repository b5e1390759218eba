package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.elrefen.chat.bus.ChatEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ChatStateListener;
import unnamed.ChatStateNotifier;

/**
 * The chat's state, as the chat core posts it from its own threads, reaches the screens listening to the chat's
 * state (ChatPresenter, which changes ChatActivity's subtitle) on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatStateOverChatBusTest {

    /** Connecting, then disconnected, posted from a background thread: a listener that changes a shown view hears both. */
    @Test
    public void aScreenHearsTheChatConnectingAndThenDisconnectedFromABackgroundThread() throws Exception {
        ChatScreens chat = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppComponent().chatScreens.get();
        ChatStateNotifier notifier = chat.chatLifecycleProvider.get().chatStateNotifier;
        // what the chat's start does once it is set up: the state notifier listens on the chat bus
        chat.chatBusProvider.get().onItemAdded(notifier);
        TextView subtitle = new TextView(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(subtitle);
        List<String> heard = new ArrayList<>();
        ChatStateListener screen = new ChatStateListener() {
            @Override public void onDisconnected() { show("no connection"); }
            @Override public void onConnecting() { show("connecting"); }
            @Override public void onLogged() { show("logged"); }

            private void show(String state) {
                subtitle.setText(state);
                heard.add(state + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
            }
        };
        notifier.addListener(screen);

        postFromAnotherThread(chat, new ChatEvent.ChatXMPPConnecting());
        postFromAnotherThread(chat, new ChatEvent.ChatDisconnected());
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && heard.size() < 2; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }

        assertEquals(List.of("connecting on main", "no connection on main"), heard);
        assertEquals("no connection", subtitle.getText().toString());
        notifier.removeListener(screen);
        chat.chatBusProvider.get().onItemRemoved(notifier);
    }

    private static void postFromAnotherThread(ChatScreens chat, ChatEvent event) throws InterruptedException {
        Thread poster = new Thread(() -> chat.chatCoreProvider.get().post(event));
        poster.start();
        poster.join();
    }
}
