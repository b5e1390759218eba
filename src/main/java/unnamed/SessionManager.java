package unnamed;

/**
 * The chat session as the main screen keeps it: each time the screen comes to the front with a
 * logged-in user the chat is asked to connect (once per showing); pausing the screen ends that
 * showing, so the next one asks again.
 */
public final class SessionManager {
    private final ChatSession chatSession;
    private boolean started;

    public SessionManager(ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    public final void start() {
        if (!started) {
            started = true;
            chatSession.connect();
        }
    }

    public final boolean isStarted() {
        return started;
    }

    public final void stop() {
        started = false;
    }
}
