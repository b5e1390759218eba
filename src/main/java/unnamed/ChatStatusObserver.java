/*
 * Receives chat connection and login events through Otto @Subscribe methods. Each of the five
 * kinds becomes a single ChatStatusListener.onChanged call, and the event content is dropped.
 */
package unnamed;

import com.squareup.otto.Subscribe;

import com.elrefen.chat.bus.ChatEvent;

/**
 * The purpose of this class is to map Bus events to a Listener interface.
 */
public final class ChatStatusObserver {

    public final JobEventListener mChatBus;
    /**
     * Set this before any event arrives, because statusChanged calls it without a null check.
     */
    public ChatStatusListener mListener;

    ChatStatusObserver(JobEventListener chatBus) {
        mChatBus = chatBus;
    }

    @Subscribe
    public final void onChatDisconnected(ChatEvent.ChatDisconnected e) {
        statusChanged();
    }

    @Subscribe
    public final void onChatLoggedOut(ChatEvent.ChatLoggedOut e) {
        statusChanged();
    }

    @Subscribe
    public final void onChatConnected(ChatEvent.ChatXMPPConnected e) {
        statusChanged();
    }

    @Subscribe
    public final void onChatAuthenticated(ChatEvent.ChatLogged e) {
        statusChanged();
    }

    @Subscribe
    public final void onChatAuthenticationError(ChatEvent.ChatLoggingError e) {
        statusChanged();
    }

    /**
     * All five events make the same call, so the listener must read the current state itself.
     */
    private void statusChanged() {
        mListener.onChanged();
    }
}
