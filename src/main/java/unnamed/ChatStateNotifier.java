/*
 * Turns chat bus events into tracker updates and three listener callbacks. Disconnect, logout and
 * login-error events report disconnected; connecting and logging events report connecting; the
 * logged event reports logged. Every handler marks the tracker disconnected except the logged one,
 * which marks it connected. The XMPP-connected event only updates the tracker.
 * ChatLifecycleManager joins and leaves eventBus with this notifier.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;

import java.util.Set;

public final class ChatStateNotifier {
    private final ChatConnectivityTracker connectivityTracker;
    /**
     * Each notify loop synchronizes on this set object while iterating.
     */
    private final Set<ChatStateListener> listeners;
    /**
     * Package-private, and ChatLifecycleManager reaches it to subscribe and unsubscribe this
     * notifier.
     */
    final JobEventListener eventBus;

    public ChatStateNotifier(JobEventListener eventBus, ChatConnectivityTracker connectivityTracker) {
        this.eventBus = eventBus;
        this.connectivityTracker = connectivityTracker;
        listeners = new WeakReferenceSet<>();
    }

    public final void addListener(ChatStateListener listener) {
        listeners.add(listener);
    }

    public final void removeListener(ChatStateListener listener) {
        listeners.remove(listener);
    }

    @Subscribe
    public final void onChatDisconnected(ChatEvent.ChatDisconnected chatDisconnected) {
        // The tracker is always updated before listeners are called, so listeners see the new
        // tracker state.
        connectivityTracker.onChatDisconnected();
        notifyDisconnected();
    }

    @Subscribe
    public final void onChatLoggedOut(ChatEvent.ChatLoggedOut chatLoggedOut) {
        connectivityTracker.onChatDisconnected();
        notifyDisconnected();
    }

    @Subscribe
    public final void onChatConnecting(ChatEvent.ChatXMPPConnecting chatXMPPConnecting) {
        connectivityTracker.onChatDisconnected();
        notifyConnecting();
    }

    @Subscribe
    public final void onChatLogging(ChatEvent.ChatLogging chatLogging) {
        connectivityTracker.onChatDisconnected();
        notifyConnecting();
    }

    @Subscribe
    public final void onChatLoggedError(ChatEvent.ChatLoggingError error) {
        connectivityTracker.onChatDisconnected();
        notifyDisconnected();
    }

    private void notifyDisconnected() {
        synchronized (listeners) {
            for (ChatStateListener chatStateListener : listeners) {
                chatStateListener.onDisconnected();
            }
        }
    }

    private void notifyConnecting() {
        synchronized (listeners) {
            for (ChatStateListener chatStateListener : listeners) {
                chatStateListener.onConnecting();
            }
        }
    }

    @Subscribe
    public final void onChatXMPPConnected(ChatEvent.ChatXMPPConnected chatXMPPConnected) {
        // Only the tracker changes here. Listeners hear nothing until the logged event.
        connectivityTracker.onChatDisconnected();
    }

    @Subscribe
    public final void onLogged(ChatEvent.ChatLogged chatLogged) {
        // The only path that marks the tracker connected.
        connectivityTracker.onChatConnected();
        synchronized (listeners) {
            for (ChatStateListener chatStateListener : listeners) {
                chatStateListener.onLogged();
            }
        }
    }
}
